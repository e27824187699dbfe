/*
 * Fixes ListHolder's type parameter to List<TwModel>; AreaRepository passes its getType() to
 * JsonParser.
 */
package app.citypicker2;

import com.zalnotix.module.core.widgets.citypicker.bean.TwModel;

import java.util.List;

import app.list.ListHolder;

public final class TwModelListToken extends ListHolder<List<TwModel>> {

}
