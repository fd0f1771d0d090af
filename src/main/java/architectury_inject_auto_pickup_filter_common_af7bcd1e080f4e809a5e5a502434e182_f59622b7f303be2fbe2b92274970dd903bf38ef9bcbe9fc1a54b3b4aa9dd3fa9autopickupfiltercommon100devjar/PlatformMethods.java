/*
 * Returns the fixed loader name "fabric" as the current platform target, without any runtime
 * detection.
 */
package architectury_inject_auto_pickup_filter_common_af7bcd1e080f4e809a5e5a502434e182_f59622b7f303be2fbe2b92274970dd903bf38ef9bcbe9fc1a54b3b4aa9dd3fa9autopickupfiltercommon100devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "fabric";
   }
}
