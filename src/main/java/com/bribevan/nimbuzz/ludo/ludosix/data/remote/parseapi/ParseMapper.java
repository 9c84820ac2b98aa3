/*
 * Converts between the app's models and Parse users: one method builds a ParseUser for sign-up
 * from credentials plus extra fields, the other reads a ParseUser's fields into a UserModel.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.parseapi;

import com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models.RemoteObject;
import com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models.UserModel;
import com.parse.ParseUser;

class ParseMapper {

    ParseUser getParseUser(String userName, String password, RemoteObject remoteObject) {

        ParseUser parseUser = new ParseUser();
        parseUser.setUsername(userName);
        parseUser.setPassword(password);

        // Every key from the remote object is copied as is after the username and password, so
        // extra fields such as a full name travel with the new user.
        for (String key : remoteObject.keySet()) {
            Object value = remoteObject.get(key);
            parseUser.put(key, value);
        }

        return parseUser;
    }

    /**
     * A non-null parseUser yields a new UserModel built from its name, email and custom fields,
     * ignoring the one passed in; a null parseUser returns the passed model unchanged.
     */
    public UserModel getUser(ParseUser parseUser, UserModel userModel) {
        if(parseUser != null) {
            userModel = new UserModel();
            userModel.setFullName(parseUser.getString("fullName"));
            userModel.setUserName(parseUser.getUsername());
            userModel.setEmail(parseUser.getEmail());
            userModel.setPhoneNumber(parseUser.getString("phoneNumber"));
        }
        return userModel;
    }
}
