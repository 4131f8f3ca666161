/*
 * Restores a launcher backup from a content Uri in two stages chosen by label. A label 0 job
 * builds a scope from the BackupSource and launches a label 1 copy of itself there. The label 1
 * job unzips the stream into a cache folder, records that folder in source.backupDir and publishes
 * what it found through source.state. A read failure publishes an error copy of the state instead
 * of the file list.
 */
package hype;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The mode is fixed at construction: the constructor used decides label, and create always builds
 * a job of the same mode.
 */
public final class RestoreBackupJob extends SuspendingLambda implements CoroutineContinuationInterface {
      // 0 launches the restore in the source's scope, 1 unpacks the backup and publishes what it contains
      public final int label;
      public final Context context;
      public final Uri uri;
      public final BackupSource source;

      /**
       * Builds the extracting job (label 1), which the label 0 job launches.
       */
      public RestoreBackupJob(Context context, Uri uri, BackupSource source, Continuation continuation) {
         super(2, continuation);
         label = 1;
         this.context = context;
         this.uri = uri;
         this.source = source;
      }

      @Override
      public final Object invoke(Object scope, Object continuation) {
         CoroutineSingletons done = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(label) {
            case 0:
               ((RestoreBackupJob)create((Continuation)continuation, (Dispatcher)scope)).invokeSuspend(done);
               return done;
            default:
               ((RestoreBackupJob)create((Continuation)continuation, (Dispatcher)scope)).invokeSuspend(done);
               return done;
         }
      }

      @Override
      public final Object invokeSuspend(Object result) {
         try {
            CoroutineSingletons done = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(label) {
               case 0:
                  // Rethrows if the resumed value carries a failure, before any work starts.
                  IoUtils.throwOnFailure(result);
                  CoroutineScope scope = ActionSpecFactory.createScope(source);
                  CoroutineContext defaultContext = Dispatchers.defaultContext;
                  // The launched job uses the label 1 constructor, so it skips this branch and
                  // does the extraction; this job returns without waiting for it.
                  CoroutineBuildersKt.launch(scope, CoroutineStart.DEFAULT, 0, new RestoreBackupJob(context, uri, source, null), 2);
                  return done;
               default:
                  break;
            }

            IoUtils.throwOnFailure(result);
            try {
               InputStream input = context.getContentResolver().openInputStream(uri);
               // When the resolver returns no stream, extraction is skipped and the checks below
               // run against whatever source.backupDir already refers to.
               if (input != null) {
                  try {
                     // Extraction always targets the same fixed cache folder, stored on the source
                     // so the file checks below read from it.
                     source.backupDir = new File(context.getCacheDir(), "cache.backup");
                     FileUtils.prepare(source.backupDir);
                     source.backupDir.mkdirs();
                     ZipInputStream zip = new ZipInputStream(input);
                     try {
                        // The trailing separator keeps a sibling folder such as cache.backupX from
                        // passing the prefix test.
                        String backupRoot = source.backupDir.getCanonicalPath() + File.separator;
                        ZipEntry entry;
                        while ((entry = zip.getNextEntry()) != null) {
                           // An entry named ../x resolves outside the folder and fails the check;
                           // the IOException unwinds through the close handlers to the catch that
                           // publishes the error state.
                           File target = new File(source.backupDir, entry.getName());
                           // Entries must not escape the backup directory
                           if (!target.getCanonicalPath().startsWith(backupRoot)) {
                              throw new IOException("Zip entry outside of backup directory");
                           }
                           FileUtils.prepare(target);
                           // FileOutputStream truncates an existing file of the same name, so a
                           // repeated restore overwrites earlier extractions.
                           FileOutputStream output = new FileOutputStream(target);
                           try {
                              IoUtils.copy(zip, output);
                           } catch (Throwable e) {
                              // On failure the stream is closed with the original error kept, then
                              // rethrown; the plain close after the block runs only on success,
                              // and the zip and input streams use the same pattern.
                              CommonUtils.closeCloseableFinally(output, e);
                              throw e;
                           }
                           output.close();
                        }
                     } catch (Throwable e) {
                        CommonUtils.closeCloseableFinally(zip, e);
                        throw e;
                     }
                     zip.close();
                  } catch (Throwable e) {
                     CommonUtils.closeCloseableFinally(input, e);
                     throw e;
                  }
                  input.close();
               }
            } catch (IOException e) {
               // Reading the backup failed: publish the error state
               MutableStateFlow state = source.state;
               LauncherState current = (LauncherState)state.getValue();
               // compareAndSet applies only if the state still equals the value just read, so a
               // concurrent update causes this one to be dropped.
               state.compareAndSet(current, LauncherState.copy$default(current, true, false, null, null, null, null, null, null, null, false, false, false, 8188));
               return done;
            }

            // Optional items stay null when absent, so the published state can tell missing from
            // present.
            File wallpaper = new File(source.backupDir, "wallpaper.png");
            if (!wallpaper.isFile()) {
               wallpaper = null;
            }

            File preferences = new File(source.backupDir, "projekt.launcher_preferences.xml");
            if (!preferences.isFile()) {
               preferences = null;
            }

            File extensionDb = new File(source.backupDir, "launcher_ext.db");
            if (!extensionDb.isFile()) {
               extensionDb = null;
            }

            // Fonts are checked by name in the backup but published as destination paths in the
            // app's files directory; a backup holding only secondary_font.ttf yields one entry,
            // filesDir/secondary_font.ttf.
            File[] fonts = new File[]{new File(context.getFilesDir(), "primary_font.ttf"), new File(context.getFilesDir(), "secondary_font.ttf"), new File(context.getFilesDir(), "smartspace_font.ttf")};
            Collection<File> presentFonts = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
               File font = fonts[i];
               if ((new File(source.backupDir, font.getName())).isFile()) {
                  presentFonts.add(font);
               }
            }

            File[] fontFiles = presentFonts.toArray(new File[0]);
            // Unlike fonts, databases are published as their extracted paths inside the backup
            // folder.
            Iterable candidates = ArrayUtils2.asIterable(new File[]{new File(source.backupDir, "launcher.db"), new File(source.backupDir, "app_icons.db")});
            Collection<File> presentDatabases = new ArrayList<>();

            for (Object candidate : candidates) {
               if (((File)candidate).isFile()) {
                  presentDatabases.add((File)candidate);
               }
            }

            File[] databases = presentDatabases.toArray(new File[0]);
            MutableStateFlow state = source.state;
            LauncherState current = (LauncherState)state.getValue();
            String fileName = ColorUtils.getFileName(context, uri);
            int dotIndex = StringSplitter.indexOf(fileName, ".", 6);
            // The display name is the file name cut at the found dot: a dot at index 4 in home.zip
            // gives home. With no dot, the full name is used.
            String backupName = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;

            File preview = new File(source.backupDir, "preview.png");
            if (!preview.isFile()) {
               preview = null;
            }

            // The three trailing booleans follow from the picked files: wallpaper found,
            // preferences found, and at least one database present.
            state.compareAndSet(current, LauncherState.copy$default(current, false, false, backupName, preview, wallpaper, preferences, extensionDb, fontFiles, databases, wallpaper != null, preferences != null, databases.length != 0, 4));
            return done;
         } catch (Throwable e) {
            // Any other throwable, including non-IO failures during extraction, leaves unchanged
            // through rethrow.
            throw rethrow(e);
         }
      }

      @Override
      public final Continuation create(Continuation continuation, Object value) {
         switch(label) {
            case 0:
               return new RestoreBackupJob(source, uri, context, continuation);
            default:
               return new RestoreBackupJob(context, uri, source, continuation);
         }
      }

      /**
       * Builds the launching job (label 0); the source-first parameter order is what distinguishes
       * it from the other constructor.
       */
      public RestoreBackupJob(BackupSource source, Uri uri, Context context, Continuation continuation) {
         super(2, continuation);
         label = 0;
         this.source = source;
         this.uri = uri;
         this.context = context;
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
}
