/*
 * Runs one of three coroutine bodies, chosen by label. Label 0 launches a load job and a notify
 * job into a scope. Label 1 hands a drawable to a callback and saves a pending string preference.
 * The other label writes a backup zip to a content Uri. invoke asks create for a fresh instance
 * with the same label and captured values and runs that copy, so the receiver acts only as a
 * template. The four Object fields mean different things per label and are cast back in both
 * create and invokeSuspend.
 */
package hype;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import projekt.launcher.App;
import projekt.launcher.views.EditBottomSheet;

public final class ThemeExportAction extends SuspendingLambda implements Function2 {
   // Selects which of the three lambda bodies this instance runs
   public final int label;
   public final Object icon;
   public final Object prefs;
   public final Object key;
   public final Object state;
   /**
    * Not final because create stores the coroutine scope here for labels 0 and 2; for label 1 it
    * holds the Function1 given to the first constructor.
    */
   public Object view;

   /**
    * Builds the label 1 variant, keeping the callback in view and the pending value holder in
    * state.
    */
   public ThemeExportAction(Function1 view, Drawable icon, PreferenceStore prefs, String key, MutableValue state, Continuation completion) {
      super(2, completion);
      this.label = 1;
      this.view = view;
      this.icon = icon;
      this.prefs = prefs;
      this.key = key;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch(label) {
      // Only label 0 returns what invokeSuspend produced, the Job from its second launch; the
      // other labels discard it and return Unit.
      case 0:
         return ((ThemeExportAction)this.create(completion, scope)).invokeSuspend(unit);
      case 1:
         ((ThemeExportAction)this.create(completion, scope)).invokeSuspend(unit);
         return unit;
      default:
         ((ThemeExportAction)this.create(completion, scope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int label = this.label;
         Unit unit = Unit.INSTANCE;
         Object stateValue = this.state;
         Object keyValue = this.key;
         Object prefsValue = this.prefs;
         Object iconValue = this.icon;
         switch(label) {
         case 0: {
            // Each body first rethrows any failure carried in the resume result before it touches
            // its captured values.
            IoUtils.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.view;
            LoadTarget target = (LoadTarget)iconValue;
            // Both jobs share the same target and are launched into the scope that create stored
            // in view; only the second job's handle is returned.
            CoroutineBuildersKt.launch(scope, null, 0, new LoadJob(target, (LoadSource)prefsValue, (LoadOptions)keyValue, null, 3), 3);
            return CoroutineBuildersKt.launch(scope, null, 0, new NotifyJob(target, (LoadCallback)stateValue, null, 8), 3);
         }
         case 1: {
            IoUtils.throwOnFailure(result);
            ((Function1)this.view).invoke((Drawable)iconValue);
            PreferenceStore store = (PreferenceStore)prefsValue;
            String prefKey = (String)keyValue;
            MutableValue pending = (MutableValue)stateValue;
            int sheetState = EditBottomSheet.lastState;
            // The pending value is written under the key before it is reset to null, so swapping
            // these two steps would save null.
            store.putString(null, prefKey, (String)pending.getValue());
            pending.setValue(null);
            return unit;
         }
         default: {
            CoroutineScope scope = (CoroutineScope)this.view;
            IoUtils.throwOnFailure(result);
            MutableStateFlow uiState = ((BackupViewModel)iconValue).uiState;
            // The state's first flag is set to true here and back to false once the archive is
            // written; an exception skips that reset and the finish job, because it leaves through
            // the outer catch.
            uiState.updateState(null, BackupUiState.copy((BackupUiState)uiState.getValue(), true, null, false, false, false, 30));
            Object current = uiState.getValue();
            Context context = (Context)prefsValue;
            Uri uri = (Uri)keyValue;
            FinishCallback onFinished = (FinishCallback)stateValue;
            BackupUiState backupState = (BackupUiState)current;
            Bitmap preview = backupState.preview;
            boolean includeWallpaper = backupState.includeWallpaper;
            boolean includeSettings = backupState.includeSettings;
            boolean includeLayout = backupState.includeLayout;
            OutputStream output = context.getContentResolver().openOutputStream(uri);
            try {
               FileOutputStream fileOutput;
               // Only a FileOutputStream exposes a channel, so other streams from the resolver are
               // written without truncation; without it, a new archive shorter than the old file
               // would keep stale trailing bytes.
               if (output instanceof FileOutputStream) {
                  fileOutput = (FileOutputStream)output;
               } else {
                  fileOutput = null;
               }

               // Drop any previous content of the target file
               if (fileOutput != null) {
                  FileChannel channel = fileOutput.getChannel();
                  if (channel != null) {
                     channel.truncate(0L);
                  }
               }

               ZipOutputStream zip = new ZipOutputStream(output);
               try {
                  // Entries go in a fixed order: preview, then wallpaper, then the collected
                  // files; each compress call streams PNG bytes into the entry opened just before
                  // it.
                  if (preview != null) {
                     zip.putNextEntry(new ZipEntry("preview.png"));
                     preview.compress(Bitmap.CompressFormat.PNG, 100, zip);
                  }

                  if (includeWallpaper) {
                     // A null wallpaper bitmap leaves the wallpaper entry out.
                     Bitmap wallpaper = WallpaperUtils.getWallpaperBitmap(context);
                     if (wallpaper != null) {
                        zip.putNextEntry(new ZipEntry("wallpaper.png"));
                        wallpaper.compress(Bitmap.CompressFormat.PNG, 100, zip);
                     }
                  }

                  ArrayList files = new ArrayList();
                  if (includeSettings) {
                     // The settings file sits in the shared_prefs directory beside the files
                     // directory and is added only if it exists.
                     File prefsFile = new File(context.getFilesDir().getParent() + "/shared_prefs/", "projekt.launcher_preferences.xml");
                     if (prefsFile.isFile()) {
                        files.add(prefsFile);
                     }

                     HashSet listeners = App.initListeners;
                     String databasePath = AppHolder.getDatabase().getOpenHelper().getReadableDatabase().getPath();
                     // Database files are gathered only when the open database reports a non-empty
                     // path.
                     if (databasePath != null && databasePath.length() != 0) {
                        DatabaseHandle database = AppHolder.getDatabase();
                        database.assertNotMainThread();
                        database.assertNotSuspendingTransaction();
                        // The query must run off the main thread and outside a suspending
                        // transaction, as the asserts check. Its three ints are read and
                        // discarded, and the cursor is closed before the database files are
                        // listed.
                        Cursor cursor = database.getOpenHelper().getWritableDatabase().query(new SqlQuery(22));
                        try {
                           if (cursor.moveToFirst()) {
                              cursor.getInt(0);
                              cursor.getInt(1);
                              cursor.getInt(2);
                           }
                        } catch (Throwable e) {
                           Closeables.closeFinally(cursor, e);
                           throw e;
                        }

                        cursor.close();
                        BackupFiles.addDatabaseFiles(files, new File(databasePath));
                     }

                     File[] fonts = new File[]{new File(context.getFilesDir(), "primary_font.ttf"), new File(context.getFilesDir(), "secondary_font.ttf"), new File(context.getFilesDir(), "smartspace_font.ttf")};
                     Collection existingFonts = new ArrayList();

                     // Fonts missing on disk are filtered out here, so zero to three font files
                     // are passed to copyInto.
                     for(int i = 0; i < 3; ++i) {
                        File font = fonts[i];
                        if (font.isFile()) {
                           existingFonts.add(font);
                        }
                     }

                     FontFileUtils.copyInto(existingFonts, files);
                  }

                  if (includeLayout) {
                     File launcherDb = BackupFiles.getDatabaseFile("launcher.db");
                     // Each layout database is prepared before its files are added to the list.
                     BackupFiles.prepareDatabase(launcherDb);
                     File iconsDb = BackupFiles.getDatabaseFile("app_icons.db");
                     BackupFiles.prepareDatabase(iconsDb);
                     BackupFiles.addDatabaseFiles(files, launcherDb);
                     BackupFiles.addDatabaseFiles(files, iconsDb);
                  }

                  Iterator iterator = files.iterator();
                  // Files are checked again with isFile at write time. Each entry is named by the
                  // bare file name, so two files with the same name from different directories
                  // would make putNextEntry throw a ZipException for a duplicate entry.
                  while(iterator.hasNext()) {
                     File file = (File)iterator.next();
                     if (!file.isFile()) {
                        continue;
                     }

                     FileInputStream input = new FileInputStream(file);
                     try {
                        zip.putNextEntry(new ZipEntry(file.getName()));
                        IoUtils.copyStream(input, zip);
                     } catch (Throwable e) {
                        Closeables.closeFinally(input, e);
                        throw e;
                     }

                     input.close();
                  }
               } catch (Throwable e) {
                  Closeables.closeFinally(zip, e);
                  throw e;
               }

               // Closing the zip finishes the archive, and this must happen before the output is
               // released below.
               zip.close();
            } catch (Throwable e) {
               Closeables.closeFinally(output, e);
               throw e;
            }

            Closeables.closeFinally(output, null);
            SchedulerDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
            // The finish callback runs on the main dispatcher, and only after every stream has
            // been closed.
            CoroutineBuildersKt.launch(scope, MainDispatcherHolder.dispatcher, 0, new ExportFinishedJob(onFinished, null, 8), 2);
            uiState.updateState(null, BackupUiState.copy((BackupUiState)uiState.getValue(), false, null, false, false, false, 30));
            return unit;
         }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      // Copies the captured values into a new instance with the same label. For labels 0 and 2 the
      // scope argument is kept in view, while label 1 reuses this instance's view callback.
      int label = this.label;
      Object stateValue = this.state;
      Object keyValue = this.key;
      Object prefsValue = this.prefs;
      Object iconValue = this.icon;
      switch(label) {
      case 0: {
         LoadTarget target = (LoadTarget)iconValue;
         LoadSource source = (LoadSource)prefsValue;
         LoadOptions options = (LoadOptions)keyValue;
         ThemeExportAction action = new ThemeExportAction(0, completion, (LoadCallback)stateValue, target, source, options);
         action.view = scope;
         return action;
      }
      case 1:
         return new ThemeExportAction((Function1)this.view, (Drawable)iconValue, (PreferenceStore)prefsValue, (String)keyValue, (MutableValue)stateValue, completion);
      default: {
         BackupViewModel model = (BackupViewModel)iconValue;
         Context context = (Context)prefsValue;
         Uri uri = (Uri)keyValue;
         ThemeExportAction action = new ThemeExportAction(2, completion, (FinishCallback)stateValue, model, context, uri);
         action.view = scope;
         return action;
      }
      }
   }

   /**
    * Builds the label 0 and 2 variants: the callback goes into state, and view stays null until
    * create assigns the scope.
    */
   public ThemeExportAction(int label, Continuation completion, Callback callback, Object icon, Object prefs, Object key) {
      super(2, completion);
      this.label = label;
      this.icon = icon;
      this.prefs = prefs;
      this.key = key;
      this.state = callback;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable is rethrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
