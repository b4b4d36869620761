/*
 * Lazily resolves the JobId type reference to an intersection of readonly with the record type
 * $anonType$JobId$_0. The reference is created at class load. get() builds the intersection once
 * under the global type lock, then lets TypeInitializer call loadAnnotations, which applies
 * $annotation_data.v and sets the flags that open get()'s fast path.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;
import ballerina.task._2.types.record_types._ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class JobId {
  private static volatile boolean initialized = false;

  private static volatile boolean initializing = false;

  private static BTypeReferenceType type;

  private JobId() {
  }

  static {
    type = new BTypeReferenceType("JobId", m0.m0, 6, true);
  }

  public static BTypeReferenceType get() {
    if (initialized) {
      return type;
    }
    if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
      return type;
    }
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      if (!initialized) {
        initializing = true;
        // Both constituent types come from their own get() calls, which may take the same
        // reentrant lock. The readonly record type from the other class is passed separately as
        // the intersection's effective type.
        type.setReferredType(new BIntersectionType("JobId", m0.m0, new Type[]{PredefinedTypes.TYPE_READONLY, ballerina.task._2.types.record_types.$anonType$JobId$_0.get()}, _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get(), 6, true));
        TypeInitializer.loadTypeAnnotations(JobId::loadAnnotations);
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }

  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.v, type);
    initialized = true;
    initializing = false;
  }
}
