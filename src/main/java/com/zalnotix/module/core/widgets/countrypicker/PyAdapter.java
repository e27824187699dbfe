package com.zalnotix.module.core.widgets.countrypicker;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pinyin.sort.PinyinComparator;
import pinyin.sort.PinyinSortable;

/**
 * A list of entries sorted by pinyin, with a letter row before the first entry of each initial
 * ('#' for entries not starting with a Latin letter). The entry list is sorted in place, so
 * {@link #items} positions are the positions {@link OnItemClickListener#onItemClick} reports.
 * Subclasses create and bind the two kinds of row.
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_ITEM = 1;

    /** Read by PinyinComparator; nothing in the app sets it. */
    public static int capturedBitmap;

    /** The entries (the list handed to the constructor, sorted). */
    public final List items;
    protected final List<? extends PinyinSortable> list;
    /** The rows shown: LetterItems and entries. */
    private final List<PinyinSortable> rows = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** The letter row above the entries of one initial. */
    public static final class LetterItem implements PinyinSortable {
        public final String letter;

        public LetterItem(String letter) {
            this.letter = letter;
        }

        @NonNull
        @Override
        public String getPinyin() {
            return letter;
        }
    }

    /** An entry shown under '#' ahead of the other non-letter entries (e.g. a "current" or "popular" group). */
    public static class HeaderItem implements PinyinSortable {
        public final String header;

        public HeaderItem(String header) {
            this.header = header;
        }

        @NonNull
        @Override
        public String getPinyin() {
            return "#";
        }
    }

    public PyAdapter(List<? extends PinyinSortable> entries) {
        this.list = entries == null ? new ArrayList<>() : entries;
        this.items = this.list;
        Collections.sort(this.list, new PinyinComparator(this));
        String previous = null;
        for (PinyinSortable entry : this.list) {
            String letter = letterOf(entry);
            if (!letter.equals(previous)) {
                rows.add(new LetterItem(letter));
                previous = letter;
            }
            rows.add(entry);
        }
    }

    public static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    private static String letterOf(PinyinSortable entry) {
        String pinyin = entry.getPinyin();
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return isAsciiLetter(first) ? String.valueOf(first).toUpperCase(Locale.ROOT) : "#";
    }

    public abstract VH createLetterHolder(ViewGroup parent);

    public abstract VH createLevelHolder(ViewGroup parent);

    public abstract void bindLetterHolder(VH holder, LetterItem letterItem);

    public abstract void bindItem(VH holder, PinyinSortable item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The initials in the order they appear, for the side bar. */
    public String[] getSideBarIndex() {
        List<String> letters = new ArrayList<>();
        for (PinyinSortable row : rows) {
            if (row instanceof LetterItem) {
                letters.add(((LetterItem) row).letter);
            }
        }
        return letters.toArray(new String[0]);
    }

    /** Adapter position of the letter row for {@code letter}, or -1 when no entry starts with it. */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            PinyinSortable row = rows.get(i);
            if (row instanceof LetterItem && ((LetterItem) row).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof LetterItem ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? createLetterHolder(parent) : createLevelHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PinyinSortable row = rows.get(position);
        if (row instanceof LetterItem) {
            bindLetterHolder(holder, (LetterItem) row);
            holder.itemView.setOnClickListener(null);
            return;
        }
        bindItem(holder, row);
        holder.itemView.setOnClickListener(v -> {
            int index = list.indexOf(row);
            if (onItemClickListener != null && index >= 0) {
                onItemClickListener.onItemClick(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
