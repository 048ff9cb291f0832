/*
 * Base of the command tests. Before each test it starts the example server on a fresh temporary
 * data folder, so configuration files and database are new. It then joins alice as operator and
 * bob without operator rights, and seeds five titles.
 */
package com.beldetec.playertitle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.util.SqlUtil;

import example.ExampleServer;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** The example server: alice (op) and bob online, a title of each buy type (1 to 5). */
abstract class PluginTest {
    @TempDir
    File dataFolder;

    @BeforeEach
    void start() throws Exception {
        ExampleServer.start(dataFolder);
        ExampleServer.console("join alice op");
        ExampleServer.console("join bob");
        // The titles are inserted in one statement in this order, so on the empty table they get
        // ids 1 to 5, which the tests use directly. Hero is the only title with a day count (30),
        // and Jeweller costs 3 diamonds.
        SqlUtil.update("INSERT INTO title_list (title_name, description, amount, buy_type, item_stack, day) VALUES"
                + " ('Hero', 'Brave', 10, 'vault', NULL, 30), ('Miner', '', 10, 'playerPoints', NULL, 0), ('Rich', '', 10,"
                + " 'coin', NULL, 0), ('Jeweller', '', 3, 'itemStack', 'DIAMOND', 0), ('Friend', '', 10, 'not', NULL, 0)");
    }

    static Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    static String said(String name) {
        List<String> messages = player(name).getMessages();
        // Throws IndexOutOfBoundsException when the player has received no message yet.
        return messages.get(messages.size() - 1);
    }

    static void plt(String name, String command, String answerKey) {
        // The console "as" command runs plt as that player. The last message the player then
        // received must equal the language entry for answerKey.
        ExampleServer.console("as " + name + " plt " + command);
        assertEquals(BaseUtil.getLangMsg(answerKey), said(name));
    }
}
