/*
 * A ListHolder whose held value is a list of ViModel items; it adds nothing else.
 */
package app.citypicker2;

import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;

import java.util.List;

import app.list.ListHolder;

public final class ViModelList extends ListHolder<List<ViModel>> {
    public ViModelList() {
        super();
    }
}
