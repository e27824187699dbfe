/*
 * Reads one region's area data from a bundled asset, turns the bytes into JSON text with
 * swswwwsWW.sssWsssssw, parses that text into a typed model list with JsonParser, and appends the
 * result to the matching public list. The isTw flag picks both the asset and the list:
 * tw_area.gzip fills twProvinces and vi_area.gzip fills viProvinces, while cachedAreas is not
 * written anywhere in this class. CityPickerPopup reads viProvinces from its dataSource when it
 * builds the province level.
 */
package app.citypicker2;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.firebase_perf.swswwwsWW;
import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;
import com.zalnotix.module.core.widgets.citypicker.bean.TwModel;
import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.json.JsonParser;

/**
 * Holds parsed area lists. load appends, so loading the same region twice duplicates
 * entries.
 */
public final class AreaRepository {

    public ArrayList<ViModel> viProvinces = new ArrayList<>();
    public ArrayList<TwModel> twProvinces = new ArrayList();
    public ArrayList<ThModel> cachedAreas = new ArrayList<>();


    /**
     * Runs on the caller's thread, so reading and parsing block it until they finish. Any
     * exception is printed and leaves the target list as it was.
     */
    public final void load(FragmentActivity activity, boolean isTw) {


        if (isTw) {
            InputStream inputStream = null;
            List<TwModel> list = null;
            try {
                inputStream = activity.getAssets().open("tw_area.gzip");
                byte[] bytes = PickerUtils.readStream(inputStream);
                String content = swswwwsWW.sssWsssssw(bytes);
                JsonParser parser = new JsonParser();
                // The type object from TwModelListToken tells JsonParser to build a List of
                // TwModel rather than untyped values.
                Type type = new TwModelListToken().getType();
                inputStream.close();
                list = parser.fromJson(content, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // list stays null when any step above throws, so a failed read or parse appends
            // nothing.
            if (list != null) {
                twProvinces.addAll(list);
            }

        } else {
            InputStream inputStream = null;
            List<ViModel> list = null;
            try {
                inputStream = activity.getAssets().open("vi_area.gzip");
                byte[] bytes = PickerUtils.readStream(inputStream);
                String content = swswwwsWW.sssWsssssw(bytes);
                JsonParser parser = new JsonParser();
                Type type = new ViModelList().getType();
                inputStream.close();
                list = parser.fromJson(content, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (list != null) {
                viProvinces.addAll(list);
            }
        }


    }
}
