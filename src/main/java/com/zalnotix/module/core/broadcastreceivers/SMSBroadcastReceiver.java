/*
 * Receives broadcasts and, for the SMS-received action only, turns each raw PDU in the intent's
 * "pdus" extra into an SmsMessage and reads its sender and body.
 */
package com.zalnotix.module.core.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    public interface OnReceivedMessageListener {
        void onMessageReceived();
    }

    public void setOnReceivedMessageListener(OnReceivedMessageListener messageListener) {
        // The listener is not retained.
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is compared ignoring case, and a null action is rejected first so the
        // comparison cannot throw.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(SMS_RECEIVED_ACTION)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each element of the "pdus" extra is a byte array holding one PDU. A message sent
                // in several parts arrives as several entries, which are handled one by one in
                // array order.
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus != null) {
                    for (Object pdu : pdus) {
                        SmsMessage curMessage;
                        curMessage = SmsMessage.createFromPdu((byte[]) pdu);
                        curMessage.getDisplayOriginatingAddress();
                        curMessage.getDisplayMessageBody();
                    }
                }
            }
        }
    }
}
