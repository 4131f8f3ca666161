/*
 * Loads a sorted list of pickable activities as a coroutine step and publishes it into a state
 * holder of an AppPickerModel. resumeLabel picks the mode: mode 0 reads launcher activities
 * through LauncherActivityLoader into launcherActivities, and any other value queries activities
 * that handle the create-shortcut intent into shortcutActivities. invoke builds a fresh copy
 * through create and runs invokeSuspend on it. create keeps the mode by calling the constructor
 * whose parameter order matches it.
 */
package hype;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.android.launcher3.LauncherActivityLoader;

import java.util.ArrayList;
import java.util.Collection;

public final class ShortcutSourceLoader extends SuspendingLambda implements Function2 {

    // 0 loads the launcher activities, 1 loads the shortcut-creating activities
    public final int resumeLabel;
    public final AppPickerModel shortcutHolder;
    public final Application application;

    /**
     * Putting the Application first selects the shortcut mode, and create depends on this
     * parameter order to rebuild a copy in the same mode.
     */
    public ShortcutSourceLoader(Application application, AppPickerModel holder, Continuation completion) {
        super(2, completion);
        this.resumeLabel = 1;
        this.shortcutHolder = holder;
        this.application = application;
    }

    /**
     * Putting the model first selects the launcher mode, label 0.
     */
    public ShortcutSourceLoader(AppPickerModel holder, Application application, Continuation completion) {
        super(2, completion);
        this.resumeLabel = 0;
        this.shortcutHolder = holder;
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The two branches do the same thing: the copy from create runs invokeSuspend with
        // Result.VALUE, that return value is dropped, and Result.VALUE is returned.
        switch (resumeLabel) {
            case 0:
                ((ShortcutSourceLoader) create((Continuation) continuation, (Dispatcher) scope)).invokeSuspend(Result.VALUE);
                return Result.VALUE;
            default:
                ((ShortcutSourceLoader) create((Continuation) continuation, (Dispatcher) scope)).invokeSuspend(Result.VALUE);
                return Result.VALUE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (resumeLabel) {
                case 0:
                    IoUtils.checkResult(result);
                    final AppPickerModel model = shortcutHolder;
                    Context mContext2 = application;
                    StateHolder profileAppSelectorList = model.launcherActivities;
                    Iterable activities = LauncherActivityLoader.loadActivities(mContext2);
                    // The capacity comes from sizeOrDefault with 10 as its fallback, and it only
                    // presizes the list.
                    int capacity = CollectionUtils.sizeOrDefault(activities, 10);
                    Collection destination2 = new ArrayList<>(capacity);
                    for (LauncherActivityInfo profile : (Iterable<LauncherActivityInfo>) activities) {
                        ComponentName componentName2 = profile.getComponentName();
                        String label2 = profile.getLabel().toString();
                        // The icon is fetched with density argument 0, then converted to a Bitmap
                        // and wrapped in an IconHolder for the entry.
                        Bitmap bitmap = BitmapUtils.toBitmap(profile.getIcon(0));
                        IconHolder iconHolder2 = new IconHolder(bitmap);
                        destination2.add(new ActivityEntry(componentName2, label2, iconHolder2));
                    }
                    // update gets null as its first argument and the entries sorted by a
                    // LauncherSortComparator built with 12, while the shortcut branch builds it
                    // with 13 for AppEntry items.
                    profileAppSelectorList.update(null, SetUtil.sortedWith(destination2, new LauncherSortComparator(12)));
                    return Result.VALUE;
                default:
                    IoUtils.checkResult(result);
                    AppPickerModel model2 = shortcutHolder;
                    Context mContext = application;
                    // Only activities that declare the create-shortcut action in the default
                    // category are offered as shortcut sources.
                    Intent mainIntent = new Intent("android.intent.action.CREATE_SHORTCUT");
                    mainIntent.addCategory("android.intent.category.DEFAULT");
                    PackageManager packageManager = mContext.getPackageManager();
                    StateHolder appSelectorList = model2.shortcutActivities;
                    Iterable candidates = packageManager.queryIntentActivities(mainIntent, 0);
                    ArrayList filtered = new ArrayList();
                    for (Object element : candidates) {
                        // Entries from this app's own package are dropped so the picker never
                        // lists itself, and every other entry is kept.
                        if (ComparisonUtils.areEqual(((ResolveInfo) element).activityInfo.packageName, mContext.getPackageName())) {

                        } else {
                            filtered.add(element);
                        }
                    }
                    Iterable toMap = filtered;
                    ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(toMap, 10));
                    for (Object item : toMap) {
                        ResolveInfo resolveInfo = (ResolveInfo) item;
                        String packageName = resolveInfo.activityInfo.packageName;
                        String name = resolveInfo.activityInfo.name;
                        ComponentName componentName = new ComponentName(packageName, name);
                        String label = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                        IconHolder iconHolder = new IconHolder(BitmapUtils.toBitmap(resolveInfo.activityInfo.loadIcon(packageManager)));
                        // getApplicationInfo throws the checked NameNotFoundException if the
                        // package is gone by the time of this call. The catch below passes it on
                        // unchanged, so the holder is not updated.
                        String applicationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)).toString();
                        entries.add(new AppEntry(componentName, label, iconHolder, applicationLabel));
                    }
                    appSelectorList.update(null, SetUtil.sortedWith(entries, new LauncherSortComparator(13)));
                    return Result.VALUE;
            }
        } catch (Throwable th) {
            // Through rethrow, checked exceptions such as NameNotFoundException leave
            // invokeSuspend without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (resumeLabel) {
            case 0: {
                // The argument order here matches the constructors, so each copy keeps the mode of
                // the instance it was made from.
                return new ShortcutSourceLoader(shortcutHolder, application, completion);
            }
            default: {
                return new ShortcutSourceLoader(application, shortcutHolder, completion);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw rethrow(th).
        throw (T) th;
    }
}
