package com.zalnotix.module.core.model

//常见服务
data class ServiceInfo(
    val  id:String               //ID
    ,val  title:String           //标题
    , val type:String            //服务类型
)
