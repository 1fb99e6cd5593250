// Stand-in: androidx FragmentActivity/ComponentActivity over android.app.Activity: lifecycle,
// view-model store and saved-state owner, activity-result registration and the fragment host.
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.layout.ViewOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import results.ResultLauncher;

public class BaseActivity extends Activity
        implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, ViewOwner {

    /** FragmentActivity's controller: its host holds the fragment manager. */
    public static final class Fragments {
        public final Object host;

        Fragments(Object host) {
            this.host = host;
        }
    }

    public final Fragments fragments = new Fragments(new ActivityHost(this));

    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    private final SparseArray<ResultLauncher> launchers = new SparseArray<>();
    private ViewModelStore viewModelStore;
    private int nextRequestCode = 1;

    public BaseActivity() {
        // As ComponentActivity's ReportFragment: ON_CREATE, ON_START, ON_RESUME after the
        // activity's own callback; ON_PAUSE, ON_STOP, ON_DESTROY before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity a) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
            }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        }
        // A new store is made on every instance; ComponentActivity would take it over from the
        // previous instance after a configuration change.
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    /** Builds view models through their (Application) constructor, else their no-argument one. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike ComponentActivity's SavedStateViewModelFactory, this factory tries only an
        // (Application) constructor and then a no-argument one, so a view model that needs a
        // SavedStateHandle cannot be built.
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
                try {
                    try {
                        return type.getConstructor(Application.class).newInstance(getApplication());
                    } catch (NoSuchMethodException e) {
                        return type.getConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + type, e);
                }
            }
        };
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Always empty, where ComponentActivity fills in the application, the saved-state and
        // view-model-store owners and the default arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    /** registerForActivityResult: the launcher gets its own request code. */
    public final ResultLauncher registerForResult(ResultContract contract, ActivityResultCallback callback) {
        // Registration is allowed at any lifecycle state; the androidx registry throws once its
        // owner has reached STARTED.
        int requestCode = nextRequestCode++;
        ResultLauncher launcher = new ResultLauncher(this, requestCode, contract, callback);
        launchers.put(requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        launcher.callback.onActivityResult(granted);
    }
}
