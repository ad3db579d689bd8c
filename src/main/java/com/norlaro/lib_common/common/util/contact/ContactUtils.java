/*
 * Reads every contact from the system contacts provider into ContactBean objects, gives each a
 * pinyin sort key and an index letter, and sorts them for an alphabetic list. loadContacts does
 * the querying and sorting. loadContactsWithHeaders runs it and then inserts a header bean before
 * the first contact of each index-bar letter. addLetterHeaders does the same insertion on a list
 * the caller already holds. Contacts carry item type 2 and headers item type 1, and the header
 * step needs the list sorted so that each letter's contacts sit together.
 */
package com.norlaro.lib_common.common.util.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.norlaro.lib_common.api.entity.contact.ContactBean;
import com.norlaro.lib_common.common.util.PinyinUtils;
import com.norlaro.lib_common.common.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContactUtils {

    /**
     * 通过内容解析者加载系统所有联系人
     */
    public static ArrayList<ContactBean> loadContacts(Context context) {
        // Runs one main query over all contacts and then two more queries per contact, for its
        // phone numbers and its nicknames, so the number of queries grows with the contact count.
        ArrayList<ContactBean> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();

        //联系人获取路径   Phone：联系人类    CONTENT_URI：地址
        //参1：Uri, 地址  参1固定的
        //参2：String[] projection：你要从联系人数据电话表查询的优势，返回的数据只有参2中指定的
        //参3：String selection：条件（sql 语句中的where之后的部分）  可以写"?"占位符
        //参4：String[] selectionArgs：条件为占位符提供匹配数据
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        while (cursor.moveToNext()) {//循环遍历通讯录
            ContactBean contact = new ContactBean();

            //通过联系人的cursor 获取联系人id，在系统用户的id是唯一的，多个用户可能名字重复，用id区分
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            //通过联系人的cursor 获取联系人名称的
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //放入bean
            contact.setName(name);

            // A named contact takes its letter from the first character of its pinyin. A contact
            // with an empty name gets no letter and an empty sort name, which puts it ahead of
            // every other contact after sorting.
            if(!TextUtils.isEmpty(name)){
                String pinyin = PinyinUtils.toPinyin(name);
                // pinyin：姓名所对应的汉语拼音
                // 获取首字母并统一大写
                char c = pinyin.toUpperCase().charAt(0);
                // 判断首字母是否为字母，如果不是，统一显示为#
                if (c >= 'A' && c <= 'Z') {
                    contact.setLetter(c + "");
                    contact.setSortName(pinyin);
                } else {
                    contact.setLetter("#");
                    // In a case-insensitive compare the "{" prefix sorts after every letter, so
                    // names whose pinyin starts with a non-letter go to the end; e.g. pinyin
                    // "9abc" gets letter "#" and sort name "{9abc".
                    contact.setSortName("{" + pinyin);
                }
                // charLetter holds the same letter as a char for the first sort pass below.
                contact.setCharLetter(contact.getLetter().charAt(0));
            }else {
                contact.setSortName("");

            }

            //-------------------获取电话信息------------------------------------
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
            // Phone rows are selected by CONTACT_ID equal to this contact's id. Each row
            // overwrites the previous phone, so a contact with several numbers keeps only the last
            // one returned.
            while (phoneCursor.moveToNext()) {
                //该联系人phone表查询的所有的数据
                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Dashes and spaces are stripped, e.g. "12-34 56" becomes "123456".
                phone = phone.replace("-", "").replace(" ", "");
                contact.setPhone(phone);
            }

            //---------------读取联系人的昵称----------
            Cursor cursor2 = resolver.query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data._ID, ContactsContract.Contacts.Data.DATA1},
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=" + "'" + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'",
                    new String[]{id}, null);

            // The nickname query binds the id through the "?" placeholder and keeps only nickname
            // MIMETYPE rows. As with phones, the last nickname read is the one stored as the note.
            if (cursor2.moveToFirst()) {
                do {
                    String note=cursor2.getString(cursor2.getColumnIndex(ContactsContract.Contacts.Data.DATA1));
                    contact.setNote(note);
                    Log.i("note:",note);
                }while (cursor2.moveToNext());
            }
            // Type 2 marks a contact row; the header beans built below use type 1.
            contact.setItemType(2);

            contacts.add(contact);//单个联系人放入集合
            // Both per-contact cursors are closed after the bean is added, and the main cursor
            // only after the loop ends.
            phoneCursor.close();//关闭电话相关cursor
            cursor2.close();
        }
        cursor.close();//关闭主查询cursor

        // The first pass orders by charLetter and the second by sortName, ignoring case.
        // Collections.sort is stable, so the final order follows sortName, and equal sort names
        // keep the order from the first pass.
        Collections.sort(contacts, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean o1, ContactBean o2) {
                return o1.getCharLetter() > o2.getCharLetter() ? 1
                        : (o1.getCharLetter() < o2.getCharLetter() ? -1 : 0);
            }
        });

        Collections.sort(contacts, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean o1, ContactBean o2) {
                return o1.getSortName().compareToIgnoreCase(o2.getSortName());
            }
        });

        return contacts;
    }

    /**
     * 加载联系人，包含字母CardView，通过把原数据List+固定长度的QuickIndexBar，去除多余的字母
     * 把正确的字母，填冲到原数据List
     */
    public static ArrayList<ContactBean> loadContactsWithHeaders(Context context) {
        //加载原数据
        ArrayList<ContactBean> beans = loadContacts(context);

        //添加字母CardView
        for (int i = 0; i < QuickIndexBar.getLetters().length; i++) {
            // For each index-bar letter, this finds the first contact with that letter and inserts
            // a type-1 header bean at its position.
            String letter = QuickIndexBar.getLetters()[i];
            //如果原数据,不包含快速索引条的字母，则添加
            if (!beans.contains(letter)) {
                //遍历原数据,找到索引位置
                for (int j = 0; j < beans.size(); j++) {
                    //如果含有数据,标记头部
                    if (letter.equals(beans.get(j).getLetter())) {
                        //生成字母CardView
                        ContactBean bean = new ContactBean();
                        bean.setLetter(beans.get(j).getLetter());
                        // After the insert at j, j-1 points at the last contact of the previous
                        // group, which gets a divider; a header at index 0 sets none. Example:
                        // [A1, A2, B1] becomes [A, A1, A2, B1] for letter A. For B the header goes
                        // in at index 3, and A2 is marked with a divider.
                        bean.setItemType(1);
                        //在集合指定位置添加数据
                        beans.add(j, bean);
                        //第一组不加分割线
                        if (--j > 0) {
                            //将第一个数据的前一组尾部，设置为带分割线
                            beans.get(j).setDivider(true);
                        }
                        // The break is required: the new header has the same letter, so after the
                        // loop's j++ the scan would match it again and keep inserting.
                        break;
                    }
                }
            }
        }
        // Returns the list that loadContacts built, now with the header beans mixed in.
        return beans;
    }

    /**
     * 添加字母头部
     */
    public static ArrayList<ContactBean> addLetterHeaders(ArrayList<ContactBean> beans) {
        //添加字母CardView
        for (int i = 0; i < QuickIndexBar.getLetters().length; i++) {
            // Same insertion as in loadContactsWithHeaders, done in place on the caller's list,
            // which is also returned. The list should already be sorted, or contacts of one letter
            // that are split apart end up outside their header's group.
            String letter = QuickIndexBar.getLetters()[i];
            //如果原数据,不包含快速索引条的字母，则添加
            if (!beans.contains(letter)) {
                //遍历原数据,找到索引位置
                for (int j = 0; j < beans.size(); j++) {
                    //如果含有数据,标记头部
                    if (letter.equals(beans.get(j).getLetter())) {
                        //生成字母CardView
                        ContactBean bean = new ContactBean();
                        bean.setLetter(beans.get(j).getLetter());
                        bean.setItemType(1);
                        //在集合指定位置添加数据
                        beans.add(j, bean);
                        //第一组不加分割线
                        if (--j > 0) {
                            //将第一个数据的前一组尾部，设置为带分割线
                            beans.get(j).setDivider(true);
                        }
                        break;
                    }
                }
            }
        }
        return beans;
    }
}
