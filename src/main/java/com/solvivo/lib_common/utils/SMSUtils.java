/*
 * Opens an SMS app with recipients and message filled in, joining several contacts' numbers with
 * semicolons; nothing starts when no app can handle the intent.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * 打开短信应用发送邀请
 */
public class SMSUtils {

    public static void sendSms(Context context, String phone, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", text);
        // Starting from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void sendSmsToContacts(Context context, List<ContactsUtils.ContactInfo> contacts, String text) {
        if (contacts == null || contacts.isEmpty()) return;
        StringBuilder phones = new StringBuilder();
        for (ContactsUtils.ContactInfo info : contacts) {
            if (info == null || TextUtils.isEmpty(info.getPhone())) continue;
            // The separator goes only between numbers: 111 and 222 give 111;222, and contacts
            // without a number are skipped.
            if (phones.length() > 0) phones.append(';');
            phones.append(info.getPhone());
        }
        // If no contact has a number, the SMS app still opens with no recipient.
        sendSms(context, phones.toString(), text);
    }
}
