package io.ballerina.stdlib.task;

import ballerina.task._2.types.record_types.MysqlConfig;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;

import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import static io.ballerina.stdlib.task.TaskManager.field;

/**
 * Warm backup of a task:Listener: each node of a group records its heartbeat in MySQL or PostgreSQL, and only the
 * holder of the group's token runs the trigger; a standby node takes the token over when the holder's heartbeat
 * is older than the liveness interval. Heartbeats are System.currentTimeMillis() of the nodes, so their clocks must
 * agree (as with Quartz's clustering).
 */
class WarmBackup {

    private static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS task_heartbeat (group_id VARCHAR(255) NOT NULL, task_id VARCHAR(255) NOT NULL, "
                + "last_heartbeat BIGINT NOT NULL, PRIMARY KEY (group_id, task_id))",
        "CREATE TABLE IF NOT EXISTS task_token_holder (group_id VARCHAR(255) NOT NULL PRIMARY KEY, "
                + "task_id VARCHAR(255) NOT NULL)"
    };

    private final String url;
    private final Properties properties = new Properties();
    private final String groupId;
    private final String taskId;
    private final long livenessMillis;
    private final Scheduler scheduler;
    private final JobDetail job;
    private final Supplier<Trigger> trigger;
    private final ScheduledExecutorService checks = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-warm-backup");
        thread.setDaemon(true);
        return thread;
    });
    private Connection connection;
    private boolean active;

    /**
     * Connects, makes the tables when missing, records the first heartbeat and takes the token when it is free, then
     * keeps the heartbeat and the liveness check going; the scheduler runs the job only while this node is active.
     */
    WarmBackup(BMap<BString, Object> config, Scheduler scheduler, JobDetail job, Supplier<Trigger> trigger)
            throws SQLException, SchedulerException {
        BMap<BString, Object> db = field(config, "databaseConfig");
        boolean mysql = TypeChecker.getImpliedType(db.getType()) == MysqlConfig.get();
        Object database = field(db, "database");
        for (String name : new String[]{"user", "password"}) {
            if (field(db, name) != null) {
                properties.setProperty(name, field(db, name).toString());
            }
        }
        this.url = (mysql ? "jdbc:mysql://" : "jdbc:postgresql://") + field(db, "host") + ":" + field(db, "port")
                + "/" + (database == null ? "" : database);
        this.groupId = field(config, "groupId").toString();
        this.taskId = field(config, "taskId").toString();
        this.livenessMillis = (Long) field(config, "livenessCheckInterval") * 1000;
        this.scheduler = scheduler;
        this.job = job;
        this.trigger = trigger;
        try (Statement statement = connection().createStatement()) {
            for (String table : TABLES) {
                statement.execute(table);
            }
            heartbeat();
            checkLiveness();
        } catch (SQLException | SchedulerException e) {
            close();
            throw e;
        }
        long heartbeatMillis = (Long) field(config, "heartbeatFrequency") * 1000;
        checks.scheduleWithFixedDelay(() -> run(this::heartbeat), heartbeatMillis, heartbeatMillis,
                TimeUnit.MILLISECONDS);
        checks.scheduleWithFixedDelay(() -> run(this::checkLiveness), livenessMillis, livenessMillis,
                TimeUnit.MILLISECONDS);
    }

    /** Stops the checks and closes the connection; the heartbeat then ages and a standby node takes over. */
    void stop() {
        checks.shutdownNow();
        try {
            checks.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        close();
    }

    /** Records the heartbeat; an active node that no longer holds the token stands by. */
    private void heartbeat() throws SQLException, SchedulerException {
        long now = System.currentTimeMillis();
        if (update("UPDATE task_heartbeat SET last_heartbeat = ? WHERE group_id = ? AND task_id = ?", now, groupId,
                taskId) == 0) {
            update("INSERT INTO task_heartbeat (group_id, task_id, last_heartbeat) VALUES (?, ?, ?)", groupId,
                    taskId, now);
        }
        if (active && !taskId.equals(holder())) {
            setActive(false);
        }
    }

    /**
     * Takes the token when no node holds it or its holder's heartbeat is stale: the insert and the update both
     * succeed for one node only (the primary key; the holder it read must still hold the token).
     */
    private void checkLiveness() throws SQLException, SchedulerException {
        if (active) {
            return;
        }
        String holder = holder();
        if (holder == null) {
            try {
                update("INSERT INTO task_token_holder (group_id, task_id) VALUES (?, ?)", groupId, taskId);
                holder = taskId;
            } catch (SQLException e) {
                if (e.getSQLState() == null || !e.getSQLState().startsWith("23")) {
                    throw e;
                }
                return;
            }
        }
        if (!holder.equals(taskId)) {
            Long lastHeartbeat = query("SELECT last_heartbeat FROM task_heartbeat WHERE group_id = ? AND task_id = ?",
                    holder);
            if (lastHeartbeat != null && System.currentTimeMillis() - lastHeartbeat <= livenessMillis
                    || update("UPDATE task_token_holder SET task_id = ? WHERE group_id = ? AND task_id = ?", taskId,
                    groupId, holder) == 0) {
                return;
            }
        }
        setActive(true);
    }

    private void setActive(boolean active) throws SchedulerException {
        this.active = active;
        if (!active) {
            scheduler.standby();
            return;
        }
        if (!scheduler.checkExists(job.getKey())) {
            scheduler.scheduleJob(job, trigger.get());
        }
        scheduler.start();
    }

    private Connection connection() throws SQLException {
        if (connection == null) {
            connection = DriverManager.getConnection(url, properties);
        }
        return connection;
    }

    private void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            TaskManager.LOG.warning("Warm backup: " + e.getMessage());
        }
        connection = null;
    }

    private String holder() throws SQLException {
        return query("SELECT task_id FROM task_token_holder WHERE group_id = ?", null);
    }

    /** The first column of the first row, for the group and the given task id (none when null). */
    private <T> T query(String sql, String task) throws SQLException {
        try (PreparedStatement statement = connection().prepareStatement(sql)) {
            statement.setString(1, groupId);
            if (task != null) {
                statement.setString(2, task);
            }
            try (ResultSet result = statement.executeQuery()) {
                return result.next() ? (T) result.getObject(1) : null;
            }
        }
    }

    private int update(String sql, Object... parameters) throws SQLException {
        try (PreparedStatement statement = connection().prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            return statement.executeUpdate();
        }
    }

    /**
     * Runs a check; after a failing one the connection is opened anew at the next check, and an active node stands
     * by, since it may have lost the token.
     */
    private void run(Check check) {
        try {
            check.run();
        } catch (SQLException | SchedulerException | RuntimeException e) {
            TaskManager.LOG.warning("Warm backup: " + e.getMessage());
            close();
            if (active) {
                try {
                    setActive(false);
                } catch (SchedulerException ignored) {
                    // the scheduler is shut down
                }
            }
        }
    }

    private interface Check {
        void run() throws SQLException, SchedulerException;
    }
}
