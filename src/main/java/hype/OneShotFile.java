/*
 * Returns its file only on the first takeFile call; the consumed flag then makes every later call
 * return null.
 */
package hype;

import java.io.File;

public final class OneShotFile extends FileSource {
    public boolean consumed;
    
    @Override
    public final File takeFile(){
        File file = null;
        if(!this.consumed){
            // The flag is set before the file is returned.
            this.consumed = true;
            file = this.file;
        }
      return file;
    }
    
    public OneShotFile(File file){
        super(file);
    }
}
