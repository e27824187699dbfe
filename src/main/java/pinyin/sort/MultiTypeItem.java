/*
 * Pairs a pinyin-sortable entry with an item type so a multi-type list adapter can choose the row
 * layout from getItemType.
 */
package pinyin.sort;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class MultiTypeItem implements MultiItemEntity {
    public int itemType;
    public PinyinSortable pinyinItem;

    public MultiTypeItem(int type, PinyinSortable sortable) {
        itemType = type;
        pinyinItem = sortable;
    }

    @Override
    public final int getItemType() {
        return itemType;
    }
}
