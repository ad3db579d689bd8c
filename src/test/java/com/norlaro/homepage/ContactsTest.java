/*
 * Fills an in-memory contacts provider and checks what ContactUtils and the contact screens make
 * of it. Each test registers PhoneContacts under the contacts authority. contact then writes rows
 * through the ContentResolver, and the app reads them back as it would read the phone's contacts.
 * The first test goes through the Contacts tab: grouping, the index bar, the search box, the dial
 * dialog and the separate contact activity. The other two call
 * ContactUtils.loadContactsWithHeaders directly to pin down sort order, headers, divider flags and
 * unnamed contacts.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.homepage.ui.ContactActivity;
import com.norlaro.homepage.ui.fragment.ContactFragment;
import com.norlaro.lib_common.api.entity.contact.ContactBean;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.util.contact.ContactUtils;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Contacts tab: the phone's contacts under letter headers, the search box, the index bar and dialling. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void contactsAreListedFilteredJumpedToAndDialled() throws Exception {
        // The provider must be registered before any contact is inserted, because contact writes
        // through it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        String[] names = {"Anna", "Ben", "Bob", "Carl", "Dora", "Eve", "Fred", "Gina", "Hana", "Ivy", "Jack", "Kim", "Leo", "Mia"};
        // Numbers run from "555-01 10" to "555-01 23", so each one is unique. The dash and space
        // matter for the search and dial checks below.
        for (int i = 0; i < names.length; i++) contact(names[i], "555-01 " + (10 + i));
        // READ_CONTACTS is granted before the home screen opens, so the tab can query the
        // provider.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity main = (FragmentActivity) app.openHome(user -> { });
        app.click("rl_tab_contact");
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) tab = f.getView();
        }
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // 14 contacts under 13 letter headers (A to M, with Ben and Bob sharing B) make 27 rows.
        assertEquals(27, list.getAdapter().getItemCount());
        assertEquals("[A, Anna, B, Ben, Bob, C]", rows(list).subList(0, 6).toString());

        View bar = tab.findViewById(R.id.quick_index_bar);
        // A y of 6.5/27 of the height falls in the middle of cell 6, "G". G's header is adapter
        // row 13: A, Anna, B, Ben, Bob, C, Carl, D, Dora, E, Eve, F, Fred, G.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 6.5f / 27);
        app.follow();
        assertEquals("G", ((TextView) tab.findViewById(R.id.tv_index_letter)).getText().toString());
        assertEquals(13, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Lifting the finger hides the large letter overlay.
        touch(bar, MotionEvent.ACTION_UP, 0);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_index_letter).getVisibility());

        EditText search = tab.findViewById(R.id.edt_search);
        // "b" keeps only Ben and Bob under their header, so matching ignores case.
        search.setText("b");
        assertEquals("[B, Ben, Bob]", rows(list).toString());
        // "50117" matches Gina's "555-01 17" because separators are ignored, giving 5550117.
        search.setText("50117");
        assertEquals("[G, Gina]", rows(list).toString());
        app.follow();
        // Row 1 is Gina, right after her header. Clicking it opens a confirm dialog, and idling
        // the main looper lets the dialog show before btn_determine is clicked.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.view("btn_determine").performClick();
        Intent dial = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial Uri carries the number with the dash and space removed.
        assertEquals("tel:5550117", dial.getDataString());
        // Clearing the search brings back all 27 rows.
        search.setText("");
        assertEquals(27, list.getAdapter().getItemCount());

        // The router opens the same list in its own activity, with the same 27 rows.
        AppRouter.INSTANCE.navigateToContact();
        assertEquals(ContactActivity.class, app.follow().getClass());
        assertEquals(27, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void contactsSortByPinyinWithNonLettersLastAndOneHeaderPerLetter() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // The expected result below shows: order ignores case; 李四 falls under L and 张三 under Z
        // ahead of Zoe; a name starting with a digit goes under # at the end; and every group
        // except the last marks its final contact as a divider with "|".
        for (String name : new String[]{"Zoe", "张三", "anna", "123 Taxi", "Bob", "李四", "Ben"}) contact(name, "1");
        List<String> rows = new ArrayList<>();
        for (ContactBean bean : ContactUtils.loadContactsWithHeaders(app.app)) {
            rows.add(bean.getItemType() == ContactBean.LETTER ? "[" + bean.getLetter() + "]" : bean.getName() + (bean.isDivider() ? "|" : ""));
        }
        assertEquals("[[A], anna|, [B], Ben, Bob|, [L], 李四|, [Z], 张三, Zoe|, [#], 123 Taxi]", rows.toString());
    }

    @Test
    public void aContactWithoutANameIsListedFirstWithoutAHeader() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // A contact with a null display name is expected first, with no header above it.
        contact(null, "1");
        contact("Anna", "2");
        List<String> rows = new ArrayList<>();
        for (ContactBean bean : ContactUtils.loadContactsWithHeaders(app.app)) {
            rows.add(bean.getItemType() == ContactBean.LETTER ? "[" + bean.getLetter() + "]" : bean.getName());
        }
        assertEquals("[null, [A], Anna]", rows.toString());
    }

    /** The adapter's rows: a header's letter or a contact's name. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // getData holds the rows in display order, headers included.
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ContactBean bean = (ContactBean) row;
            rows.add(bean.getItemType() == ContactBean.LETTER ? bean.getLetter() : bean.getName());
        }
        return rows;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A one-event gesture at the view's horizontal centre, with equal down time and event
        // time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0));
    }

    /** A contact with one phone number, added as the phone's contacts app adds it. */
    private void contact(String name, String phone) {
        ContentResolver resolver = app.app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // The new contact's id is parsed from the Uri that insert returns and used as the data
        // row's CONTACT_ID.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
        values = new ContentValues();
        values.put(ContactsContract.Data.CONTACT_ID, id);
        values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, phone);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /**
     * The phone's contacts provider for the tables ContactUtils reads (contacts, data and its phone
     * rows), kept in an in-memory database.
     */
    public static class PhoneContacts extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) gives an in-memory database that lives as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            // The column names are the values of the platform constants: display_name, contact_id,
            // mimetype and data1, which is Phone.NUMBER.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(Phone.CONTENT_URI)) {
                // The phone URI is served from the data table, so the mimetype condition is put in
                // front of the caller's selection to keep only phone rows.
                selection = "mimetype = '" + Phone.CONTENT_ITEM_TYPE + "' AND (" + selection + ")";
            }
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given uri with the new row id appended; contact reads it back from
            // there.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        private static String table(Uri uri) {
            // Only Contacts.CONTENT_URI maps to the contacts table. Every other URI, including
            // Phone.CONTENT_URI and Data.CONTENT_URI, goes to data.
            return uri.equals(ContactsContract.Contacts.CONTENT_URI) ? "contacts" : "data";
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
