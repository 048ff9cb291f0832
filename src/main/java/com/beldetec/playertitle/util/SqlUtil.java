/*
 * Wraps one shared SQLite connection to PlayerTitle.db. init opens the connection and runs the
 * bundled schema script; update, query and findOne then run parameterised statements on it. init
 * must run before any other method, or prepare meets a null connection. Errors after startup are
 * logged and turned into 0 or an empty list, so callers cannot tell a failure from "no rows".
 */
package com.beldetec.playertitle.util;

import com.beldetec.playertitle.PlayerTitle;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** SQLite 数据库: 数据文件夹中的 PlayerTitle.db */
public class SqlUtil {
    private static Connection connection;

    /**
     * Maps the current row of a ResultSet to one object; query calls it once per row.
     */
    public interface RowMapper<T> {
        T map(ResultSet rs) throws SQLException;
    }

    /** 连接并建表 */
    public static void init() {
        PlayerTitle plugin = PlayerTitle.getInstance();
        // The script is split on every semicolon. Each statement in sql/playerTitle.sql must
        // therefore end with one, and no statement may contain a semicolon inside text.
        Scanner scanner = new Scanner(plugin.getResource("sql/playerTitle.sql"), "UTF-8").useDelimiter(";");
        try {
            connection = DriverManager.getConnection("jdbc:sqlite:" + new File(plugin.getDataFolder(), "PlayerTitle.db"));
            try (Statement statement = connection.createStatement()) {
                while (scanner.hasNext()) {
                    statement.executeUpdate(scanner.next());
                }
            }
        } catch (SQLException e) {
            // A schema or connection failure aborts plugin enable instead of letting the plugin
            // run without a database.
            throw new IllegalStateException(e);
        }
    }

    /** 执行更新, 返回影响行数, 失败时为 0 */
    public static int update(String sql, Object... params) {
        try (PreparedStatement ps = prepare(sql, params)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            // Only the message is logged and 0 is returned. For an INSERT or a conditional UPDATE,
            // this looks the same as no row matching.
            PlayerTitle.getInstance().getLogger().warning(e.getMessage());
            return 0;
        }
    }

    /** 查询, 失败时为空 */
    public static <T> List<T> query(String sql, RowMapper<T> mapper, Object... params) {
        List<T> list = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                // If the mapper throws part-way, the rows mapped so far are still returned.
                list.add(mapper.map(rs));
            }
        } catch (SQLException e) {
            PlayerTitle.getInstance().getLogger().warning(e.getMessage());
        }
        return list;
    }

    /** 查询第一条, 没有时为 null */
    public static <T> T findOne(String sql, RowMapper<T> mapper, Object... params) {
        List<T> list = query(sql, mapper, params);
        // Every matching row is mapped first, then all but the first are dropped.
        return list.isEmpty() ? null : list.get(0);
    }

    private static PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters are 1-based, so params[0] fills the first "?".
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }
}
