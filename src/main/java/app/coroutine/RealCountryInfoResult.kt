package app.coroutine

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.config.model.RealCountryInfo
import com.google.gson.reflect.TypeToken as ListHolder

/**
 * RealCountryInfo 列表数据的类型
 */
class RealCountryInfoResult : ListHolder<BaseInfo<List<RealCountryInfo>>>()
