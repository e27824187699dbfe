/*
 * Reads the Vietnamese and Thai area assets of the address pickers and checks that
 * swswwwsWW.sssWsssssw turns their bytes into JSON that Gson parses into province lists. The
 * Vietnamese bytes go in as PickerUtils.readStream reads them, and the Thai bytes after
 * PickerUtils.unzip. A second test feeds it plain UTF-8 text.
 */
package app.citypicker2;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.internal.firebase_perf.swswwwsWW;
import com.google.gson.Gson;
import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;
import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address pickers' area files: tw/vi hand the raw gzip bytes on, th unzips first; both must give the JSON. */
@RunWith(RobolectricTestRunner.class)
public class AreaAssetsTest {

    /**
     * Robolectric's application context supplies the app's packaged assets.
     */
    private final AssetManager assets = ApplicationProvider.getApplicationContext().getAssets();

    @Test
    public void rawGzipBytesAndUnzippedBytesBothDecodeToTheAreaJson() throws Exception {
        String vi;
        try (InputStream in = assets.open("vi_area.gzip")) {
            vi = swswwwsWW.sssWsssssw(PickerUtils.readStream(in));
        }
        // ViModelList supplies the generic list type, which Gson needs because a class literal
        // alone loses the element type.
        List<ViModel> provinces = new Gson().fromJson(vi, new ViModelList().getType());
        // Only the first province and its first district are checked, so this holds only while the
        // file keeps that order.
        assertEquals("Thành phố Hà Nội", provinces.get(0).getName());
        assertEquals("Quận Ba Đình", provinces.get(0).districts.get(0).name);

        String th;
        try (InputStream in = assets.open("th_area.gzip")) {
            th = swswwwsWW.sssWsssssw(PickerUtils.unzip(in));
        }
        List<ThModel> thProvinces = new Gson().fromJson(th, new ThModelListToken().getType());
        assertEquals("Bangkok", thProvinces.get(0).engName);
        assertEquals("Phra Nakhon", thProvinces.get(0).city.get(0).engName);
    }

    @Test
    public void plainTextPassesThroughUnchanged() {
        // Bytes that are not compressed come back as the same text.
        assertEquals("[]", swswwwsWW.sssWsssssw("[]".getBytes(StandardCharsets.UTF_8)));
    }
}
