package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.android.launcher3.AppInfo;
import com.android.launcher3.AppListUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * One class carries nine coroutine bodies chosen by label 0 to 8, with label 8 handled by the
 * default branches. What param, state and owner hold depends on the label, so each body casts them
 * to its own types.
 */
public final class BottomSheetAppsCoroutine extends o1CoywbeVE17 implements tjRlwKyENsKXAsnrWqcbcc {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int label;
    public Object param;
    public Object state;
    public final Object owner;

    /**
     * Sets label 8, the default branch that loads bitmaps for the entries of assetSource.
     */
    public BottomSheetAppsCoroutine(jujOZm40eySYXdYEFUpvmnu2 assetSource, Context context, String assetFolder, DXATTZbbRlQS9f continuation) {
        super(2, continuation);
        this.label = 8;
        this.state = assetSource;
        this.owner = context;
        this.param = assetFolder;
    }

    public BottomSheetAppsCoroutine(Object state, Object param, Object owner, DXATTZbbRlQS9f continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.param = param;
        this.owner = owner;
    }

    /**
     * Fills the slots in a different order from the generic constructor: mutableValue goes into
     * state, not param.
     */
    public BottomSheetAppsCoroutine(Object param, Object owner, umICAQA1ZU0yZ1hcHtZZT05z mutableValue, DXATTZbbRlQS9f continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.param = param;
        this.owner = owner;
        this.state = mutableValue;
    }

    /**
     * Leaves state null. Labels 1 and 7 fill it afterwards from the value passed to
     * s9kttDnVyAGkNmhcTo2GUDEJSIP.
     */
    public BottomSheetAppsCoroutine(Object param, Object owner, DXATTZbbRlQS9f continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.param = param;
        this.owner = owner;
    }

    /**
     * Label 4 leaves param unset. s9kttDnVyAGkNmhcTo2GUDEJSIP stores the incoming value there
     * before the body runs.
     */
    public BottomSheetAppsCoroutine(EditBottomSheet editBottomSheet, umICAQA1ZU0yZ1hcHtZZT05z mutableValue, DXATTZbbRlQS9f continuation) {
        super(2, continuation);
        this.label = 4;
        this.owner = editBottomSheet;
        this.state = mutableValue;
    }

    /**
     * Runs a fresh copy bound to continuation. The cast of scope has to match what that copy
     * expects: labels 1 and 4 read it back as V9ScSnBIV5Sm5tBuoZwJ0D.
     */
    @Override
    public final Object qqXMygw6NxNuGnl(Object scope, Object continuation) {
        int i = this.label;
        wpmdwi4cU1g unit = wpmdwi4cU1g.P40JNmHTff;
        switch (i) {
            case 0:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
            case 1:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (V9ScSnBIV5Sm5tBuoZwJ0D) scope)).rmzhkmiloPA(unit);
                return unit;
            case 2:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
            case 3:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
            case 4:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (V9ScSnBIV5Sm5tBuoZwJ0D) scope)).rmzhkmiloPA(unit);
                return unit;
            case 5:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
            case 6:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
            // Only label 7 passes its body's result back. Every other label returns unit.
            case 7:
                return ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
            default:
                ((BottomSheetAppsCoroutine) s9kttDnVyAGkNmhcTo2GUDEJSIP((DXATTZbbRlQS9f) continuation, (G3UECQpta1051tLsXDBH) scope)).rmzhkmiloPA(unit);
                return unit;
        }
    }

    /**
     * Body of the coroutine for the current label. Each branch calls
     * rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf on result before doing its own work.
     */
    @Override
    public final Object rmzhkmiloPA(Object result) {
        wpmdwi4cU1g unit = wpmdwi4cU1g.P40JNmHTff;
        int i = this.label;
        switch (i) {
            case 0:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                ((umICAQA1ZU0yZ1hcHtZZT05z) this.state).setValue(((IconPackLoader) this.param).load((Context) this.owner));
                return unit;
            case 1:
                V9ScSnBIV5Sm5tBuoZwJ0D mutableResult = (V9ScSnBIV5Sm5tBuoZwJ0D) this.state;
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                G3UECQpta1051tLsXDBH dispatcher = (G3UECQpta1051tLsXDBH) this.param;
                N7BTcZHv472Y coroutineContext = v132XeqYzT.P40JNmHTff;
                cI81MKE4J6lK.ZIGRuNn7r1p4Jpqseh(dispatcher, DBMTubFBuTa.pwqVjSN2ToYPLN2qMN6VFB, 0, new BackgroundLauncherTask(mutableResult, (File) this.owner, null, 0), 2);
                return unit;
            case 2:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                umICAQA1ZU0yZ1hcHtZZT05z mutableValue = (umICAQA1ZU0yZ1hcHtZZT05z) this.state;
                DialogSection dialogSection = (DialogSection) this.param;
                ExcludeSet excludeSet = (ExcludeSet) this.owner;
                // The adapter's item list is read again for every item. Items already listed or
                // found in excludeSet are skipped, so a repeated run adds nothing twice.
                for (SectionItem item : (Iterable<SectionItem>) (Set) mutableValue.getValue()) {
                    if (!((List) dialogSection.getItemsAdapter().items.state.getValue()).contains(item) && !excludeSet.contains(item)) {
                        dialogSection.getItemsAdapter().add(item);
                    }
                }
                return unit;
            case 3:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                V9ScSnBIV5Sm5tBuoZwJ0D sheetResult = (V9ScSnBIV5Sm5tBuoZwJ0D) this.param;
                Greqz7MbUIuU2MC selectedPackage = (umICAQA1ZU0yZ1hcHtZZT05z) this.state;
                int sheetMode = EditBottomSheet.SHEET_MODE;
                String packageName = (String) selectedPackage.getValue();
                Collection entries;
                // A null or empty package lists every launcher activity under its app's package
                // name. Any other value lists the drawable names of that icon pack.
                if (packageName == null || packageName.length() == 0) {
                    Context context = ((EditBottomSheet) this.owner).getContext();
                    Iterable sortedActivities = zfqD5vJBPiPgxu5LeLzA2Vt.sM7WlwBjRxH7y3mM(AppListUtils.getLauncherActivities(context), new LauncherSortComparator(14));
                    entries = new ArrayList<>(EI69INfZk8eYYL5.FC9jTrmyqUNxfEbo4VRRc2mIrbu(sortedActivities, 10));
                    for (LauncherActivityInfo launcherActivityInfo : (Iterable<LauncherActivityInfo>) sortedActivities) {
                        entries.add(new XMsYyK1oCVYuJer4dTrRd6b(launcherActivityInfo.getApplicationInfo().packageName, new ActivityIcon(launcherActivityInfo)));
                    }
                } else {
                    Iterable sortedNames = zfqD5vJBPiPgxu5LeLzA2Vt.sM7WlwBjRxH7y3mM(zfqD5vJBPiPgxu5LeLzA2Vt.kDt02Yh2muqrPD9(((EditBottomSheet) this.owner).iconsHandler.getDrawableNames((String) selectedPackage.getValue())), new LauncherSortComparator(15));
                    entries = new ArrayList<>(EI69INfZk8eYYL5.FC9jTrmyqUNxfEbo4VRRc2mIrbu(sortedNames, 10));
                    for (String drawableName : (Iterable<String>) sortedNames) {
                        entries.add(new XMsYyK1oCVYuJer4dTrRd6b(drawableName, new PackageIcon((String) selectedPackage.getValue(), drawableName)));
                    }
                }
                sheetResult.setValue(entries);
                return unit;
            case 4:
                V9ScSnBIV5Sm5tBuoZwJ0D loaderResult = (V9ScSnBIV5Sm5tBuoZwJ0D) this.param;
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                N7BTcZHv472Y sheetCoroutineContext = v132XeqYzT.P40JNmHTff;
                // Starts the label 3 body in loaderResult with the same sheet and selected-package
                // value.
                cI81MKE4J6lK.ZIGRuNn7r1p4Jpqseh(loaderResult, DBMTubFBuTa.pwqVjSN2ToYPLN2qMN6VFB, 0, new BottomSheetAppsCoroutine(loaderResult, (EditBottomSheet) this.owner, (umICAQA1ZU0yZ1hcHtZZT05z) this.state, null, 3), 2);
                return unit;
            case 5:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                ((IconsHandler) this.state).loadIconPack((String) this.param, true);
                LauncherApp launcherApp = (LauncherApp) this.owner;
                Iterable apps;
                // Copies the app list while holding its lock, so the loop below runs on the copy
                // without holding the lock.
                synchronized (launcherApp.model.apps.appList) {
                    apps = new ArrayList<>(launcherApp.model.apps.appList);
                }
                IconsHandler iconsHandler = (IconsHandler) this.state;
                for (AppInfo appInfo : (Iterable<AppInfo>) apps) {
                    ComponentName componentName = appInfo.componentName;
                    // Apps without a component name are skipped.
                    if (componentName != null) {
                        iconsHandler.removeComponent(componentName);
                    }
                }
                return unit;
            case 6:
                umICAQA1ZU0yZ1hcHtZZT05z authState = (umICAQA1ZU0yZ1hcHtZZT05z) this.state;
                Refresher refresher = (Refresher) this.owner;
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                ActivityHost activityHost = (ActivityHost) this.param;
                // The two checks are exclusive. With no host, only a refresh happens. With a host
                // and auth not yet granted, the dialog is shown. With a host and auth already
                // granted, nothing happens.
                if (activityHost == null) {
                    refresher.refresh();
                }
                if (!((Boolean) authState.getValue()).booleanValue() && activityHost != null) {
                    Channel.showAuthDialog(activityHost, activityHost.getString(R.string.biometric_title_settings_subtitle), null, new SuccessCallback(authState, 8), new RetryCallback(refresher, 0), 2);
                }
                return unit;
            case 7:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                G3UECQpta1051tLsXDBH loaderScope = (G3UECQpta1051tLsXDBH) this.state;
                // Launches two InnerCoroutine variants, 1 and 2, in the same scope. Only the job
                // of the second launch is returned.
                cI81MKE4J6lK.ZIGRuNn7r1p4Jpqseh(loaderScope, null, 4, new InnerCoroutine((LoaderTask) this.param, (LoaderCallback) this.owner, null, 1), 1);
                return cI81MKE4J6lK.ZIGRuNn7r1p4Jpqseh(loaderScope, null, 4, new InnerCoroutine((LoaderTask) this.param, (LoaderCallback) this.owner, null, 2), 1);
            default:
                rFVtZrN4oB1j.QIBx1mUmpqmhfefCFCIf(result);
                for (RtXp5sknAjjYbuDsheJ0kiZ iconEntry : (Collection<RtXp5sknAjjYbuDsheJ0kiZ>) ((jujOZm40eySYXdYEFUpvmnu2) this.state).XwPCc8ef3B2TIO().values()) {
                    Bitmap currentBitmap = iconEntry.m2aAMGME69m5PNW03z3A64Q522a;
                    String fileName = iconEntry.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
                    // Inline images are given as base64 data URLs
                    if (currentBitmap == null && (fileName.startsWith("data:") && rDODp45Ag3cyrFoPeVOG.ykjDhj6oxl3j(fileName, "base64,", 0, 6) > 0)) {
                        try {
                            byte[] bytes = Base64.decode(fileName.substring(rDODp45Ag3cyrFoPeVOG.AhnAPuxrXc(fileName, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Declares the source at 160 dpi, and inScaled lets BitmapFactory
                            // scale from that density.
                            options.inScaled = true;
                            options.inDensity = 160;
                            iconEntry.m2aAMGME69m5PNW03z3A64Q522a = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        } catch (IllegalArgumentException e) {
                            hwpKtds8JXbMz.CQNIiBaxvrETfKNeeG2U("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context assetContext = (Context) this.owner;
                    String assetFolder = (String) this.param;
                    // Runs only when no bitmap exists yet and a folder was given. The folder is
                    // prefixed as is, so it must end with a separator: "icons/" plus "a.png" opens
                    // "icons/a.png".
                    if (iconEntry.m2aAMGME69m5PNW03z3A64Q522a == null && assetFolder != null) {
                        try {
                            InputStream open = assetContext.getAssets().open(assetFolder + fileName);
                            Bitmap bitmap = null;
                            try {
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                options2.inScaled = true;
                                options2.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(open, null, options2);
                            } catch (IllegalArgumentException e) {
                                hwpKtds8JXbMz.CQNIiBaxvrETfKNeeG2U("Unable to decode image.", e);
                            }
                            // Only bitmaps loaded from assets go through SFAihjMH7aPmC6PQzlSru
                            // with the entry's P40JNmHTff and CQNIiBaxvrETfKNeeG2U. Data URL
                            // bitmaps are kept as decoded.
                            if (bitmap != null) {
                                iconEntry.m2aAMGME69m5PNW03z3A64Q522a = SFAihjMH7aPmC6PQzlSru.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(bitmap, iconEntry.P40JNmHTff, iconEntry.CQNIiBaxvrETfKNeeG2U);
                            }
                        } catch (IOException e) {
                            hwpKtds8JXbMz.CQNIiBaxvrETfKNeeG2U("Unable to open asset.", e);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * Copies this instance's slots into a new instance bound to continuation. value is kept only
     * by label 1 and label 7 (as state) and by label 4 (as param). Other labels ignore it.
     */
    @Override
    public final DXATTZbbRlQS9f s9kttDnVyAGkNmhcTo2GUDEJSIP(DXATTZbbRlQS9f continuation, Object value) {
        Object owner = this.owner;
        switch (this.label) {
            case 0:
                return new BottomSheetAppsCoroutine((umICAQA1ZU0yZ1hcHtZZT05z) this.state, (IconPackLoader) this.param, (Context) owner, continuation, 0);
            case 1:
                BottomSheetAppsCoroutine launcherCoroutine = new BottomSheetAppsCoroutine((G3UECQpta1051tLsXDBH) this.param, (File) owner, continuation, 1);
                launcherCoroutine.state = value;
                return launcherCoroutine;
            case 2:
                return new BottomSheetAppsCoroutine((umICAQA1ZU0yZ1hcHtZZT05z) this.state, (DialogSection) this.param, (ExcludeSet) owner, continuation, 2);
            case 3:
                // Uses the constructor that places its third argument in state, so each slot keeps
                // its meaning in the copy.
                return new BottomSheetAppsCoroutine((V9ScSnBIV5Sm5tBuoZwJ0D) this.param, (EditBottomSheet) owner, (umICAQA1ZU0yZ1hcHtZZT05z) this.state, continuation, 3);
            case 4:
                BottomSheetAppsCoroutine sheetCoroutine = new BottomSheetAppsCoroutine((EditBottomSheet) owner, (umICAQA1ZU0yZ1hcHtZZT05z) this.state, continuation);
                sheetCoroutine.param = value;
                return sheetCoroutine;
            case 5:
                return new BottomSheetAppsCoroutine((IconsHandler) this.state, (String) this.param, (LauncherApp) owner, continuation, 5);
            case 6:
                return new BottomSheetAppsCoroutine((ActivityHost) this.param, (Refresher) owner, (umICAQA1ZU0yZ1hcHtZZT05z) this.state, continuation, 6);
            case 7:
                BottomSheetAppsCoroutine loaderCoroutine = new BottomSheetAppsCoroutine((LoaderTask) this.param, (LoaderCallback) owner, continuation, 7);
                loaderCoroutine.state = value;
                return loaderCoroutine;
            default:
                return new BottomSheetAppsCoroutine((jujOZm40eySYXdYEFUpvmnu2) this.state, (Context) owner, (String) this.param, continuation);
        }
    }
}
