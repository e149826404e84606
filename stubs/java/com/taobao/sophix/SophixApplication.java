// Stand-in for Sophix hot-fix (com.taobao.sophix, not served here). The real engine replaces this
// Application with the class named by the @SophixEntry annotation on one of the subclass's nested
// classes. The stand-in creates that class, attaches it to the same base context, lets it share this
// Application's activity-lifecycle callback list (so the callbacks it registers hear this process's
// activities) and forwards onCreate to it.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application entry;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
            if (annotation == null) {
                continue;
            }
            try {
                entry = (Application) annotation.value().getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(entry, base);
                Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
                callbacks.setAccessible(true);
                callbacks.set(entry, callbacks.get(this));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start " + annotation.value(), e);
            }
            return;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (entry != null) {
            entry.onCreate();
        }
    }
}
