package com.obnetia.framework.util;

import android.content.Context;

import com.plugin.core.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The saved accounts: a JSON array in the app's files, one record per uid, the last saved last.
 */
public class AppUtil {

    private static final String USER_FILE = "dc_user_data.json";

    public static ArrayList<UserData> getAllUserData(Context context) {
        File file = new File(context.getFilesDir(), USER_FILE);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try {
            return ToJsonUserDate.ToJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the record with the same uid. A null record, which ToJsonUserDate gives for an
     * incomplete account, is not stored.
     */
    public static void saveDatatoFile(UserData userData) {
        if (userData == null) {
            return;
        }
        ArrayList<UserData> users = withoutUid(userData.getUid());
        users.add(userData);
        write(users);
    }

    public static void deleteDataFile(UserData userData) {
        if (userData != null) {
            write(withoutUid(userData.getUid()));
        }
    }

    /**
     * The account saved last, or null when there is none.
     */
    public static UserData getUserData() {
        ArrayList<UserData> users = getAllUserData(x.app());
        return users.isEmpty() ? null : users.get(users.size() - 1);
    }

    private static ArrayList<UserData> withoutUid(String uid) {
        ArrayList<UserData> users = getAllUserData(x.app());
        users.removeIf(user -> user.getUid().equals(uid));
        return users;
    }

    private static void write(ArrayList<UserData> users) {
        // Each UserData prints as its JSON object, so the list prints as a JSON array.
        String path = new File(x.app().getFilesDir(), USER_FILE).getAbsolutePath();
        FileUtils.copyFile(new ByteArrayInputStream(users.toString().getBytes(StandardCharsets.UTF_8)), path);
    }
}
