/*
 * Parses vCard text with the ez-vcard library and extracts the formatted name, the first phone
 * number and the first email address.
 */
package com.bribevan.nimbuzz.chat.utils;

import androidx.annotation.Keep;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Email;
import ezvcard.property.Telephone;

import java.util.List;

@Keep
public class VCardParser {

    public static String getNameFromVCard(String vcardString) {
        VCard vcard = Ezvcard.parse(vcardString).first();

        return vcard.getFormattedName().getValue();
    }

    /**
     * Returns a three-element array of name, phone and email. A missing formatted name falls back
     * to defaultName, and a missing phone or email becomes null. Input with no card gives three
     * empty strings, and any exception returns null after printing the stack trace.
     */
    public static String[] getNameAndFirstPhoneAndFirstEmail(String vcardString, String defaultName) {
        VCard vcard;

        try {
            vcard = Ezvcard.parse(vcardString).first();

            if (vcard == null) {
                return new String[]{"", "", ""};
            }

            String name = vcard.getFormattedName() != null ? vcard.getFormattedName().getValue() : defaultName;
            String phone;
            String email;

            List<Telephone> telephones = vcard.getTelephoneNumbers();
            if (telephones.size() > 0) {
                phone = telephones.get(0).getText();
            } else {
                phone = null;
            }


            List<Email> emails = vcard.getEmails();
            if (emails.size() > 0) {
                email = emails.get(0).getValue();
            } else {
                email = null;
            }

            return new String[]{name, phone, email};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
