/*
 * Scrolls the picker list to the position that the current level's adapter returns for a letter
 * touched on the side bar, and shows that letter in letterView until the touch ends. It uses the
 * popup's own LinearLayoutManager, so the scroll moves whichever adapter is installed.
 */
package app.citypicker2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;

public final class SideBarListener implements LevelSideBar.OnLetterChangeListener {
    public final CityPickerPopup pickerHost;
    public final LinearLayoutManager layoutManager;

    public SideBarListener(CityPickerPopup pickerHost, LinearLayoutManager layoutManager) {
        this.pickerHost = pickerHost;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLetterChanged(String letter) {

        int position = 0;
        pickerHost.letterView.setVisibility(View.VISIBLE);
        pickerHost.letterView.setText(letter);
        switch (pickerHost.level) {
            case 0:
                position = pickerHost.provinceAdapter.getPositionForLetter(letter);
                break;
            case 1:
                position = pickerHost.cityAdapter.getPositionForLetter(letter);
                break;
            case 2:
                position = pickerHost.areaAdapter.getPositionForLetter(letter);
                break;
        }

        // A result of -1 leaves the list where it is; offset 0 puts the found item at the top.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }

    }

    @Override
    public final void onLetterTouchUp() {
        pickerHost.letterView.setVisibility(View.GONE);
    }
}
