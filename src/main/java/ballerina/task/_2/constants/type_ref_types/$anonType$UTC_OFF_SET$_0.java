/*
 * Resolves, the first time get() is called, a type reference to a finite type containing only the
 * string s18.s. The reference object is made when the class loads and starts with no target. get()
 * attaches the target once under TypeInitializer's global lock, then hands loadAnnotations to
 * TypeInitializer. Both flags change only in that callback, so until it runs, later calls keep
 * going through the locking path.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s18;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;

public class $anonType$UTC_OFF_SET$_0 {
  private static volatile boolean initialized = false;

  private static volatile boolean initializing = false;

  private static BTypeReferenceType type;

  private $anonType$UTC_OFF_SET$_0() {
  }

  static {
    $anonType$UTC_OFF_SET$_0.type = new BTypeReferenceType("$anonType$UTC_OFF_SET$_0", m0.m0, 6, true);
  }

  public static BTypeReferenceType get() {
    // This is the lock-free fast path, and the volatile flag makes the target set under the lock
    // visible here.
    if ($anonType$UTC_OFF_SET$_0.initialized) {
      return $anonType$UTC_OFF_SET$_0.type;
    }
    if ($anonType$UTC_OFF_SET$_0.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
      return $anonType$UTC_OFF_SET$_0.type;
    }
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      // The flag is checked again after locking because another thread may have finished the setup
      // while this one waited.
      if (!$anonType$UTC_OFF_SET$_0.initialized) {
        $anonType$UTC_OFF_SET$_0.initializing = true;
        // The anonymous LinkedHashSet subclass fills itself in an instance initializer, and with
        // one element the finite type matches only s18.s.
        $anonType$UTC_OFF_SET$_0.type.setReferredType(new BFiniteType("$anonType$UTC_OFF_SET$_0", "UTC_OFF_SET", new LinkedHashSet(){
          {
            add(s18.s);
          }
        }, 6));
        TypeInitializer.loadTypeAnnotations($anonType$UTC_OFF_SET$_0::loadAnnotations);
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return $anonType$UTC_OFF_SET$_0.type;
  }

  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.v, $anonType$UTC_OFF_SET$_0.type);
    $anonType$UTC_OFF_SET$_0.initialized = true;
    $anonType$UTC_OFF_SET$_0.initializing = false;
  }
}
