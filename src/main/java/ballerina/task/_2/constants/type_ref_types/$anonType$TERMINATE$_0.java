/*
 * Builds, on first demand, a runtime type reference whose target is a finite type holding the
 * single value TERMINATE.v. The static block creates the reference with no target. get() fills in
 * that target under the runtime's global type lock and registers loadAnnotations with
 * TypeInitializer. Only that callback marks the type initialized, and every call to get() returns
 * the same reference object.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.constants.TERMINATE;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;

public class $anonType$TERMINATE$_0 {
  private static volatile boolean initialized = false;

  private static volatile boolean initializing = false;

  private static BTypeReferenceType type;

  private $anonType$TERMINATE$_0() {
  }

  static {
    $anonType$TERMINATE$_0.type = new BTypeReferenceType("$anonType$TERMINATE$_0", m0.m0, 6, true);
  }

  public static BTypeReferenceType get() {
    if ($anonType$TERMINATE$_0.initialized) {
      return $anonType$TERMINATE$_0.type;
    }
    // A reentrant call from the thread already building this type gets the unfinished reference
    // back, because without this check it would reach setReferredType again and recurse without
    // end.
    if ($anonType$TERMINATE$_0.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
      return $anonType$TERMINATE$_0.type;
    }
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      if (!$anonType$TERMINATE$_0.initialized) {
        $anonType$TERMINATE$_0.initializing = true;
        // The set holds one element, so the finite type admits exactly that one value.
        $anonType$TERMINATE$_0.type.setReferredType(new BFiniteType("$anonType$TERMINATE$_0", "TERMINATE", new LinkedHashSet(){
          {
            add(TERMINATE.v);
          }
        }, 6));
        TypeInitializer.loadTypeAnnotations($anonType$TERMINATE$_0::loadAnnotations);
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return $anonType$TERMINATE$_0.type;
  }

  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.v, $anonType$TERMINATE$_0.type);
    $anonType$TERMINATE$_0.initialized = true;
    $anonType$TERMINATE$_0.initializing = false;
  }
}
