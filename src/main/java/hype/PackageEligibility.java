/*
 * Decides eligibility through App.instance: a looked-up package must be enabled, and its installer
 * must equal one of two looked-up names. A disabled or missing package, or an
 * IllegalArgumentException, gives false. The static block runs two lookups when the class loads.
 */
package hype;

import android.content.Context;
import android.content.pm.PackageManager;

import projekt.launcher.App;

public abstract class PackageEligibility {
  static {
    Guards.lookup(-111692203309325L);
    Guards.lookup(-110459547695373L);
  }

  public static final boolean isEligible() {
    try {
      Context context = App.instance;
      PackageManager packageManager = context.getPackageManager();
      if (PackageUtils.getPackageInfo(packageManager, Guards.lookup(-112091635267853L)).applicationInfo.enabled) {
        String appOrigin = PackageUtils.getInstallerPackageName(packageManager, Guards.lookup(-111975671150861L));
        return ComparisonUtils.areEqual(appOrigin, Guards.lookup(-111773807687949L))
            || ComparisonUtils.areEqual(appOrigin, Guards.lookup(-111619188865293L));
      }
    } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {}
    return false;
  }
}
