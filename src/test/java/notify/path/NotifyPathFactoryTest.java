/*
 * Checks how NotifyPathFactory.create builds a NotifyPath from a message id and a link, and that
 * the result survives a Parcel round trip.
 */
package notify.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.zalnotix.module.core.model.NotifyPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyPathFactoryTest {

    @Test
    public void messageIdLeadsToDetailsUrlToTheLinkNeitherToNoPath() {
        NotifyPath details = NotifyPathFactory.create("42", "https://x.example/a");
        assertEquals(0, details.notifyStatus);
        assertEquals("42", details.id);

        NotifyPath link = NotifyPathFactory.create("", "trade_page");
        assertEquals(1, link.notifyStatus);
        assertEquals("trade_page", link.path);

        // With a null id and an empty link there is nothing to open, so no path is made.
        assertNull(NotifyPathFactory.create(null, ""));
    }

    @Test
    public void pathSurvivesTheClickIntentsParcel() {
        Parcel parcel = Parcel.obtain();
        NotifyPathFactory.create("7", "https://x.example/b").writeToParcel(parcel, 0);
        // The read position is rewound to 0 so the constructor reads what writeToParcel just
        // wrote.
        parcel.setDataPosition(0);
        NotifyPath back = new NotifyPath(parcel);
        assertEquals(0, back.notifyStatus);
        assertEquals("https://x.example/b", back.path);
        assertEquals("7", back.id);
        parcel.recycle();
    }
}
