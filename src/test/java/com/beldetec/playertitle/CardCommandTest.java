/*
 * Exercises the card sub-command, which hands out paper items carrying a title. The tests cover
 * argument handling, permission, the exact item produced, the limit past the first hundred titles,
 * and refusals that give no card.
 */
package com.beldetec.playertitle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.handyplus.playertitle.lib.util.BaseUtil;

import com.beldetec.playertitle.util.SqlUtil;

import example.ExampleServer;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CardCommandTest extends PluginTest {
    @BeforeEach
    void buff() {
        // Gives title 1 one buff, so its card lore ends with "§aSPEED 2".
        SqlUtil.update("INSERT INTO title_buff (title_id, potion_effect, level) VALUES (1, 'SPEED', 2)");
    }

    static ItemStack card(String name) {
        return player(name).getInventory().getStorageContents()[0];
    }

    @Test
    void pltHandsTheSubCommandOnAfterItsPermission() {
        // An unknown card action is answered with typeFailureMsg. bob is not op and is refused
        // before any argument is read.
        plt("alice", "card foo", "typeFailureMsg");
        plt("bob", "card create 1 1 1", "noPermission");
    }

    @Test
    void createGivesTitleCards() {
        plt("alice", "card create 1 30 2", "succeedMsg");
        // The trailing player name sends the card to bob instead of to the sender.
        ExampleServer.console("as alice plt card create 1 30 2 bob");
        assertEquals(card("alice"), card("bob"));
        // The expected enchant levels carry the arguments: DURABILITY 1 matches title id 1 and
        // LURE 30 matches the 30 days. Amount 2 comes from the last argument.
        assertEquals("ItemStack(type=PAPER, amount=2, itemMeta=ItemMeta(displayName=§6Title card: Hero, lore=[§7Title id: 1,"
                + " §7Title: Hero, §7Brave, §7Lasts: 30 days, §7Buffs:, §aSPEED 2], enchants={DURABILITY=1, LURE=30},"
                + " itemFlags=[HIDE_ENCHANTS], customModelData=null))", card("alice").toString());
    }

    @Test
    void randomGivesACardOfTheBuyType() {
        // For a random card the DURABILITY level is 3, which is COIN's buyTypeId. A LURE of 0 is
        // shown as permanent.
        plt("alice", "card random coin 0", "succeedMsg");
        assertEquals("ItemMeta(displayName=§6Random title card: title coins, lore=[§7Gives a random title of this buy type,"
                + " §7Lasts: permanent], enchants={DURABILITY=3, LURE=0}, itemFlags=[HIDE_ENCHANTS], customModelData=null)",
                card("alice").getItemMeta().toString());
    }

    @Test
    void titlesPastTheFirstHundredAreRefused() {
        // Together with the five seeded titles this makes 101. Id 101 therefore lies past the
        // first hundred and gets the currlimig reply, while id 100 still works.
        for (int i = 0; i < 96; i++) {
            SqlUtil.update("INSERT INTO title_list (title_name) VALUES ('Title')");
        }
        plt("alice", "card create 101 1 1", "currlimig");
        plt("alice", "card create 100 1 1", "succeedMsg");
    }

    @Test
    void missingTitleAndUnknownBuyTypeGiveNoCard() {
        plt("alice", "card create 9 30 1", "changeItem.noTitleFailuerMsg");
        // This is run through the console rather than plt(), because the reply has the unknown buy
        // type appended to the message.
        ExampleServer.console("as alice plt card random gold 7");
        assertEquals(BaseUtil.getLangMsg("buyTypeFailureMsg") + " gold", said("alice"));
        // No card was given, so slot 0 of storage stays null.
        assertNull(card("alice"));
    }
}
