/*
 * Loads a plugin's dex while keeping it apart from the given parent. Classes in the listed
 * interface packages go through normal parent delegation. Every other class comes from this
 * loader's own dex, or else from the parent's parent, which skips the given parent. getInterface
 * builds on loadClass to instantiate a plugin class as a caller-supplied interface type.
 */
package com.plugin.core.loader;

import android.os.Build;

import dalvik.system.DexClassLoader;

public class ApkClassLoader extends DexClassLoader {

    private ClassLoader mGrandParent;

    private final String[] mInterfacePackageNames;

    public ApkClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath,
                          ClassLoader parent, String[] interfacePackageNames) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
        // Cached at construction as the fallback for non-interface classes, so the direct parent
        // is never consulted for them.
        mGrandParent = parent.getParent();
        this.mInterfacePackageNames = interfacePackageNames;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        int index = name.lastIndexOf('.');
        String packageName = index != -1 ? name.substring(0, index) : "";
        boolean isInterface = false;
        for (String interfacePackageName : mInterfacePackageNames) {
            // The match is exact: for "com.a.b.C" the package is "com.a.b", so listing "com.a"
            // does not cover it.
            if (packageName.equals(interfacePackageName)) {
                isInterface = true;
                break;
            }
        }
        if (isInterface) {
            //如果是接口，则隔离类加载器，让上一层加载器加载
            return super.loadClass(name, resolve);
        }

        Class<?> clazz = findLoadedClass(name);

        if (clazz == null) {
            ClassNotFoundException suppressed = null;

            try {
                clazz = findClass(name);
            } catch (ClassNotFoundException e) {
                suppressed = e;
            }

            if (clazz == null) {
                try {
                    clazz = mGrandParent.loadClass(name);
                } catch (ClassNotFoundException e) {
                    // Throwable.addSuppressed exists only from API 19, so on older versions the
                    // exception is rethrown without the dex lookup's failure attached.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
            }
        }

        return clazz;
    }
    public <T> T getInterface(Class<T> clazz, String className) throws Exception {
        try {
            Class<?> impClazz = loadClass(className);
            // This needs an accessible no-arg constructor; any reflection or cast failure is
            // rethrown wrapped in a plain Exception.
            return clazz.cast(impClazz.newInstance());
        } catch (ClassNotFoundException | InstantiationException | ClassCastException | IllegalAccessException e) {
            throw new Exception(e);
        }
    }


}
