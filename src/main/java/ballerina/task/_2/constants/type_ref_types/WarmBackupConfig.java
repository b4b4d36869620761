/*
 * Lazily points the WarmBackupConfig type reference at the record type of the same name, using
 * double-checked setup under the runtime's global type lock and no annotation callback.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class WarmBackupConfig {
  private static volatile boolean initialized = false;

  private static volatile boolean initializing = false;

  private static BTypeReferenceType type;

  private WarmBackupConfig() {
  }

  static {
    type = new BTypeReferenceType("WarmBackupConfig", m0.m0, 6, false);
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
        type.setReferredType(ballerina.task._2.types.record_types.WarmBackupConfig.get());
        // No callback is registered, so this method sets both flags itself right after the target
        // is assigned, and no annotation data is applied to this type.
        TypeInitializer.loadTypeAnnotations();
        initialized = true;
        initializing = false;
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }
}
