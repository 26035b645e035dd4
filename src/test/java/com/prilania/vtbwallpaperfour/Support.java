package com.prilania.vtbwallpaperfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.WallpaperStaticServer;

/** Helpers shared by the tests: test data, the stub server, the main looper, started activities and taps. */
final class Support {
    static final String[] TYPES = {"nft_head_wallpaper_data", "new_wallpaper_data", "touxiang_wallpaper_data",
            "biaoqing_bao_data", "aokizy_dataSource"};
    static final String[] FILES = {"nft_head_wallpaper_data", "jingtai_wallpaper_data", "touxiang_wallpaper_data",
            "biaoqing_bao_data", "aokizy_dataSource"};

    private Support() {
    }

    /** A wallpaper as the lists hold it: "name/classes", url from the name. */
    static WallpaperEntity wallpaper(String type, String nameAndClass) {
        String[] p = nameAndClass.split("/");
        WallpaperEntity w = new WallpaperEntity();
        w.setVtbType(type);
        w.setKind("image");
        w.setName(p[0]);
        w.setClasses(p[1]);
        w.setUrl("https://wallpaper-static.example/moban/img/" + p[0] + ".png");
        return w;
    }

    /** The five lists of each type's "name/classes" items, in TYPES order. */
    static Map<String, List<WallpaperEntity>> catalogue(String[]... lists) {
        Map<String, List<WallpaperEntity>> map = new LinkedHashMap<>();
        for (int i = 0; i < TYPES.length; i++) {
            List<WallpaperEntity> list = new ArrayList<>();
            for (String item : lists[i]) list.add(wallpaper(TYPES[i], item));
            map.put(TYPES[i], list);
        }
        return map;
    }

    static Map<String, List<WallpaperEntity>> sample() {
        return catalogue(new String[]{"n1/nft壁纸", "n2/nft头像", "n3/nft壁纸"},
                new String[]{"w1/风景", "w2/城市", "w3/风景"},
                new String[]{"t1/男生头像", "t2/女生头像"},
                new String[]{"b1/搞笑表情", "b2/可爱表情"},
                new String[]{"a1/插画", "a2/简约", "a3/插画"});
    }

    /** Stores the catalogue as the app does after a load. */
    static void load(Map<String, List<WallpaperEntity>> catalogue) throws InterruptedException {
        new WallpaperDao(RuntimeEnvironment.getApplication()).insertWallpaperAll(catalogue, null).waitForCompletion();
    }

    /** Writes the catalogue as the server's five JSON lists, plus one picture, and serves them. */
    static WallpaperStaticServer serve(File dir, Map<String, List<WallpaperEntity>> catalogue) throws Exception {
        File moban = new File(dir, "moban/img");
        moban.mkdirs();
        int i = 0;
        for (List<WallpaperEntity> list : catalogue.values()) {
            StringBuilder json = new StringBuilder("[");
            for (WallpaperEntity w : list) {
                json.append(json.length() > 1 ? "," : "").append(String.format("{\"kind\":\"%s\",\"url\":\"%s\",\"name\":\"%s\",\"classes\":\"%s\"}",
                        w.getKind(), w.getUrl(), w.getName(), w.getClasses()));
            }
            Files.write(new File(dir, "moban/" + FILES[i++] + ".json").toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        }
        Files.copy(new File("stubs/wallpaper-static/moban/img/nft1.png").toPath(), new File(moban, "n1.png").toPath());
        return WallpaperStaticServer.start(dir);
    }

    /** Runs the main looper until the condition holds, letting background threads (Rx, greenDAO, OkHttp) work. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** FileProvider's static cache keeps the storage roots of an earlier test. */
    static void freshFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The view of a ViewPager2's page i, found by the tag that FragmentStateAdapter gives it. */
    static View page(FragmentActivity a, int pager, int i) {
        long id = ((ViewPager2) a.findViewById(pager)).getAdapter().getItemId(i);
        return a.getSupportFragmentManager().findFragmentByTag("f" + id).getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Asserts that the app asked for cls next, and starts it with the app's own intent. */
    static <T extends Activity> T next(Class<T> cls) {
        return start(cls, opened(cls));
    }

    /** Asserts that the app asked for cls next, and gives the intent it sent. */
    static Intent opened(Class<?> cls) {
        Intent intent = nextIntent();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the list out and taps item i. */
    static void tapItem(RecyclerView list, int i) {
        layout(list);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    static RecyclerView layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE / NEGATIVE) of the confirm dialog showing. */
    static void confirm(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    /** Taps the view of the dialog showing whose text is text. */
    static void tapText(Dialog dialog, String text) {
        findText(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> names(List<WallpaperEntity> list) {
        List<String> names = new ArrayList<>();
        for (WallpaperEntity w : list) names.add(w.getName());
        return names;
    }

    static List<String> list(String... names) {
        return Arrays.asList(names);
    }
}
