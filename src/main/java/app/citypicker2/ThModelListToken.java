/*
 * Fixes ListHolder's type parameter to List<ThModel>.
 */
package app.citypicker2;

import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;

import java.util.List;

import app.list.ListHolder;

public final class ThModelListToken extends ListHolder<List<ThModel>> {

}
