/*
 * Unit tests for StringUtils helpers, each fed a few literal inputs with expected outputs. A last
 * test round-trips a ThirdAccountInfo through a Bundle and a Parcel, the way it would travel as an
 * Intent extra.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.zalnotix.module.user.login.model.ThirdAccountInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void masksAllButTwoLeadingAndTwoTrailingDigits() {
        // Country code 86 becomes a +86 prefix and a space. Of 13812345678 only 13 and 78 stay,
        // and the middle is four stars, not one per hidden digit.
        assertEquals("+86 13****78", StringUtils.maskPhoneNumber("86", "13812345678"));
        // A one-digit number gives the placeholder --- instead of a masked number, and so does
        // null.
        assertEquals("---", StringUtils.maskPhoneNumber("86", "1"));
        assertEquals("---", StringUtils.maskPhoneNumber("86", null));
    }

    @Test
    public void nullTextAndTheWordNullBecomeEmpty() {
        assertEquals("", StringUtils.nonNullString(null));
        // The word null is matched regardless of case, as NuLL shows.
        assertEquals("", StringUtils.nonNullString("NuLL"));
        assertEquals("EURUSD", StringUtils.nonNullString("EURUSD"));
    }

    @Test
    public void joinsWithCommasAndNormalizesNumbers() {
        assertEquals("a,b", StringUtils.joinWithComma(Arrays.asList("a", "b")));
        assertEquals("", StringUtils.joinWithComma(Collections.emptyList()));
        // Here the hyphen is dropped and the comma becomes the decimal point: 1-2,5 turns into
        // 12.5.
        assertEquals("12.5", StringUtils.normalizeNumber("1-2,5"));
    }

    @Test
    public void thirdAccountInfoTravelsAsAnIntentExtra() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("thirdAccountInfo", new ThirdAccountInfo("google", "Ann", "ann@example.com"));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The read position must go back to 0 before readBundle, or reading would start where
        // writing stopped.
        parcel.setDataPosition(0);
        // ThirdAccountInfo's class loader is passed so the bundle can recreate that class when
        // getParcelable unparcels it.
        Bundle read = parcel.readBundle(ThirdAccountInfo.class.getClassLoader());
        assertEquals(new ThirdAccountInfo("google", "Ann", "ann@example.com"), read.getParcelable("thirdAccountInfo"));
    }
}
