/*
 * Tests the generated module glue: the lifecycle functions, the worker-count configurable, record
 * defaults, finite-type checks, and how the creators refuse unknown names. Functions are called by
 * their generated names through function_calls on a shared Strand. Record contents are compared
 * through toString, so the field order and rendering are part of what is asserted.
 */
package ballerina.task._2;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.Error;
import ballerina.task._2.constants.union_types.t7;
import ballerina.task._2.creators.errors;
import ballerina.task._2.creators.function_calls;
import ballerina.task._2.creators.objects;
import ballerina.task._2.creators.records;
import ballerina.task._2.identifiers.constants.CONTINUE;
import ballerina.task._2.typedescs.$TaskPolicy;
import ballerina.task._2.types.record_types.MysqlConfig;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.stdlib.task.ModuleUtils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    private static final Strand STRAND = new Strand();

    @Test
    void theLifecycleRunsTheModuleInitThatSetsTheModule() {
        // Clears the module first, so the assertSame below shows that $moduleInit itself set it.
        ModuleUtils.setModule(null);
        assertNull(function_calls.call(STRAND, "$moduleInit", new Object[0]));
        assertSame(m0.m0, ModuleUtils.getModule());
        // The remaining lifecycle entry points, including the generated stop function, must all
        // return null.
        for (String function : new String[]{"$moduleStart", "$moduleExecute", "$gen$&0046&0060stop&0062"}) {
            assertNull(function_calls.call(STRAND, function, new Object[0]), function);
        }
    }

    @Test
    void theWorkerCountConfigurableSizesTheGlobalScheduler() {
        // $moduleInit reads the configurable from this system property; the finally block clears
        // it so later tests see the default.
        System.setProperty("ballerina.task.globalSchedulerWorkerCount", "1");
        try {
            function_calls.call(STRAND, "$moduleInit", new Object[0]);
        } finally {
            System.clearProperty("ballerina.task.globalSchedulerWorkerCount");
        }
        Executions first = new Executions();
        Executions second = new Executions();
        // Two one-time jobs are due at the same instant and each takes 1.2 s. With one worker, the
        // second can start only after the first ends, so their starts are at least 1.1 s apart.
        first.sleepMillis = second.sleepMillis = 1200;
        BMap<BString, Object> time = Executions.civilIn(1000);
        function_calls.call(STRAND, "scheduleOneTimeJob", new Object[]{first, time});
        function_calls.call(STRAND, "scheduleOneTimeJob", new Object[]{second, time});
        assertTrue(second.await(1, 10) && first.await(1, 10));
        // Math.abs is used because either job may run first.
        assertTrue(Math.abs(second.times.get(0) - first.times.get(0)) >= 1100);
    }

    @Test
    void recordsCarryTheDefaultsOfTheFieldsLeftOut() {
        // Empty initial entries leave every field at its default.
        BMap<BString, Object> policy = map($TaskPolicy.v.instantiate(new BMapInitialValueEntry[0]));
        assertEquals("{errorPolicy=LOG_AND_TERMINATE, waitingPolicy=WAIT}", policy.toString());
        // Supplying only errorPolicy keeps waitingPolicy at its default, WAIT.
        BMap<BString, Object> given = map($TaskPolicy.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("errorPolicy"), CONTINUE.v)}));
        assertEquals("{errorPolicy=CONTINUE, waitingPolicy=WAIT}", given.toString());

        BMap<BString, Object> trigger = map(records.createRecordValue("TriggerConfiguration"));
        // An omitted maxCount defaults to -1, and retryConfig defaults to nil.
        assertEquals(-1L, get(trigger, "maxCount"));
        assertEquals(policy.toString(), get(trigger, "taskPolicy").toString());
        assertNull(get(trigger, "retryConfig"));

        BMap<BString, Object> warmBackup = map(records.createRecordValue("WarmBackupConfig"));
        assertEquals(30L, get(warmBackup, "livenessCheckInterval"));
        assertEquals(1L, get(warmBackup, "heartbeatFrequency"));
        BMap<BString, Object> database = map(get(warmBackup, "databaseConfig"));
        // databaseConfig defaults to the MySQL variant, with the localhost host and port 3306.
        assertSame(MysqlConfig.get(), database.getType());
        assertEquals("{host=localhost, user=null, password=null, port=3306, database=null}", database.toString());
    }

    @Test
    void aValueOutsideAFiniteTypeIsRefused() {
        // CONTINUE is a member of t7 and passes unchanged, while the string RETRY is outside the
        // finite type and makes checkCast throw.
        assertSame(CONTINUE.v, TypeChecker.checkCast(CONTINUE.v, t7.get()));
        assertThrows(BError.class, () -> TypeChecker.checkCast(StringUtils.fromString("RETRY"), t7.get()));
    }

    @Test
    void theCreatorsMakeTaskErrorsAndRefuseUnknownNames() {
        BError error = errors.createErrorValue("Error", StringUtils.fromString("failed"), null, null);
        assertSame(Error.get(), error.getType());
        assertEquals("failed", error.getErrorMessage().getValue());
        // The error creator names the unknown type in its message.
        assertEquals("No such error: Other",
                assertThrows(BError.class, () -> errors.createErrorValue("Other", null, null, null)).getMessage());
        // Each of the other creators also throws a BError for a name it doesn't know.
        assertThrows(BError.class, () -> records.createRecordValue("Other"));
        assertThrows(BError.class, () -> objects.createObjectValue("Other", STRAND, new Object[0]));
        assertThrows(BError.class, () -> function_calls.call(STRAND, "other", new Object[0]));
    }

    private static BMap<BString, Object> map(Object value) {
        return (BMap<BString, Object>) value;
    }

    private static Object get(BMap<BString, Object> record, String field) {
        return record.get(StringUtils.fromString(field));
    }
}
