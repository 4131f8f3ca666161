/*
 * Serves as a key that pairs a component name with a user handle. The hash of both is computed
 * once in the constructor, and equals compares both fields. The flattened component string and the
 * "#"-joined display string are built on first request and then cached in their public fields.
 */
package hype;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Arrays;

public class ComponentUserKey {
    public final int hash;
    public String cachedString;
    public final ComponentName component;
    public String flattenedName; //cache
    public final UserHandle user;

    @Override
    public boolean equals(Object other){
        ComponentUserKey otherKey = (ComponentUserKey) other;
        return otherKey.component.equals(this.component) && otherKey.user.equals(this.user);
    }

    @Override
    public int hashCode(){
        return this.hash;
    }
    
    public ComponentUserKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
        // Both inputs are final, so this precomputed hash stays consistent with equals for the
        // life of the key.
        this.hash = Arrays.hashCode(new Object[]{component, user});
    }

    public final String getFlattenedName(){
        String str = this.flattenedName;
        if(str == null) {
            str = this.component.flattenToString();
            this.flattenedName = str;
        }
        return str;
    }

    @Override
    public final String toString(){
        String str = this.cachedString;
        if(str == null){
            // The regex keeps only the digits of the user's string, so a user string such as
            // "UserHandle{10}" gives a result like "pkg/.Cls#10".
            str = getFlattenedName() + "#" + this.user.toString().replaceAll("\\D+", "");
            this.cachedString = str;
        }
        return str;
    }

}
