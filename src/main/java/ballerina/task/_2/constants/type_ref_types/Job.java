/*
 * Lazily links the runtime type reference named Job to the object type returned by
 * ballerina.task._2.types.object_types.Job.get(), guarded by the runtime's global type lock. The
 * reference exists from class load with no target. get() sets the target once, then hands
 * annotation processing to TypeInitializer through loadAnnotations, which is where the initialized
 * flag is finally set.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Job {
  private static volatile boolean initialized = false;

  private static volatile boolean initializing = false;

  private static BTypeReferenceType type;

  private Job() {
  }

  static {
    type = new BTypeReferenceType("Job", m0.m0, 0, false);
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
        // The fully qualified name is needed because this class is also called Job.
        type.setReferredType(ballerina.task._2.types.object_types.Job.get());
        TypeInitializer.loadTypeAnnotations(Job::loadAnnotations);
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
