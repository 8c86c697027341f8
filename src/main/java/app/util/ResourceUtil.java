/*
 * Looks up resource ids by type and name at run time, using reflection on the app's generated
 * class named by the package name plus ".R". The typed methods only fix the type name. Any failure
 * during the lookup is printed and yields 0.
 */
package app.util;

import android.content.Context;

public class ResourceUtil {

  public static int getId(Context context, String name) {
    return getResourceId(context, "id", name);
  }

  public static int getAnim(Context context, String name) {
    return getResourceId(context, "anim", name);
  }

  public static int getStyle(Context context, String name) {
    return getResourceId(context, "style", name);
  }

  public static int getLayout(Context context, String name) {
    return getResourceId(context, "layout", name);
  }

  public static int getStringId(Context context, String name) {
    return getResourceId(context, "string", name);
  }

  public static int getDrawable(Context context, String name) {
    return getResourceId(context, "drawable", name);
  }

  public static int getResourceId(Context context, String type, String name) {
    int result = 0;
    Class<?> rClass;

    try {
      rClass = Class.forName(context.getPackageName() + ".R");
      Class<?>[] classes = rClass.getClasses();
      Class<?> desireClass = null;

      // 在 R 的内部类中找到与资源类型同名的类
      for (Class<?> cls : classes) {
        // Nested class names have the form "pkg.R$layout", so the part after '$' is compared with
        // the type; "layout" matches R$layout.
        if (cls.getName().split("\\$")[1].equals(type)) {
          desireClass = cls;
          break;
        }
      }

      // An unknown type leaves desireClass null and the result 0. An unknown name throws
      // NoSuchFieldException, which also gives 0. getInt reads a static field, so the object
      // passed to it is not used.
      if (desireClass != null)

        result = desireClass.getField(name).getInt(desireClass);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    return result;

  }
}
