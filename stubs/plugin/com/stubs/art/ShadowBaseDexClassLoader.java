package com.stubs.art;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.BaseDexClassLoader;

/**
 * Stand-in for ART's dex loading, which Robolectric lacks. A dex class loader finds a class only
 * when its APK zip holds that class's .class entry, and then takes it from the test class path;
 * any other name throws ClassNotFoundException.
 */
@Implements(BaseDexClassLoader.class)
public class ShadowBaseDexClassLoader {

    private String mDexPath;

    @Implementation
    protected void __constructor__(String dexPath, File optimizedDirectory, String librarySearchPath,
                                   ClassLoader parent) {
        mDexPath = dexPath;
    }

    @Implementation
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try (ZipFile apk = new ZipFile(mDexPath)) {
            if (apk.getEntry(name.replace('.', '/') + ".class") != null) {
                return Class.forName(name, false, ShadowBaseDexClassLoader.class.getClassLoader());
            }
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        throw new ClassNotFoundException(name + " is not in " + mDexPath);
    }
}
