package com.frame.core;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.Encryptor;
import com.frame.core.util.PageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the legacy lists and the legacy API rest on: paging, the data managers' add and
 * replace, and the field cipher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameCoreRulesTest {

    @Test
    public void pageUtilRecordsSuccessAndRollsBackFailure() {
        PageUtil page = new PageUtil(10);
        assertEquals("10", page.getPageSize());
        page.indexPage();
        page.recordCurrentPage();
        page.nextPage();
        assertEquals("2", page.getCurrentPage());
        page.rollBackPage();
        assertEquals(1, page.getIntCurrentPage());
        page.nextPage();
        page.recordCurrentPage();
        page.nextPage();
        page.rollBackPage();
        assertEquals(2, page.getIntCurrentPage());
        page.indexPage();
        assertEquals(1, page.getIntCurrentPage());
    }

    @Test
    public void rvDataManagerReplacesFirstPageAndAppendsLaterOnes() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(app);
        PageUtil page = new PageUtil(2);
        RvDataManager<String> manager = new RvDataManager.Builder<String>()
                .setRecyclerView(rv).setPage(page).setSpansize(1).setRvAdapterItem(item()).build();

        page.indexPage();
        manager.bindData(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), manager.getData());
        // One more row for the load-more footer.
        assertEquals(3, manager.getAdapter().getItemCount());

        page.nextPage();
        manager.bindData(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), manager.getData());

        page.nextPage();
        manager.bindData(Collections.<String>emptyList());
        assertEquals("an empty page goes back to the last full one", 2, page.getIntCurrentPage());

        page.indexPage();
        manager.bindData(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), manager.getData());

        page.indexPage();
        manager.bindData(Collections.<String>emptyList());
        assertTrue(manager.getData().isEmpty());
    }

    @Test
    public void lvDataManagerReplacesFirstPageAndAppendsLaterOnes() {
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        PageUtil page = new PageUtil();
        LvDataManager<String> manager = new LvDataManager.Builder<String>()
                .setListView(listView).setPage(page).setLvAdapterItem(item()).build();
        page.indexPage();
        manager.bindData(Arrays.asList("a"));
        page.nextPage();
        manager.bindData(Arrays.asList("b", "c"));
        assertEquals(Arrays.asList("a", "b", "c"), manager.getData());
        page.indexPage();
        manager.bindData(Arrays.asList("z"));
        assertEquals(Arrays.asList("z"), manager.getAdapter().getData());
    }

    @Test
    public void encryptorRoundTripsAndRefusesOtherKeys() {
        String cipher = Encryptor.encrypt("index-key", "张三 13800138000");
        assertNotEquals("张三 13800138000", cipher);
        assertEquals("张三 13800138000", Encryptor.decrypt("index-key", cipher));
        assertNull(Encryptor.decrypt("other-key", cipher));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Encryptor.encryptMD5("123456"));
    }

    private static CreateAdapterItem<String> item() {
        return new CreateAdapterItem<String>() {
            @Override
            public AdapterItem<String> getAdapterItem() {
                return new AdapterItem<String>() {
                    @Override
                    public int getLayoutResId() {
                        return 0;
                    }

                    @Override
                    public void initItemViews(View itemView) {
                    }

                    @Override
                    public void onSetViews() {
                    }

                    @Override
                    public void onUpdateViews(String model, int position) {
                    }
                };
            }
        };
    }
}
