/*
 * Exercises /plt buy for each of the five buy types seeded by PluginTest. Each test checks the
 * reply, what was taken from the player, and the title_player rows left behind.
 */
package com.beldetec.playertitle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beldetec.playertitle.service.TitleCoinService;
import com.beldetec.playertitle.util.SqlUtil;
import com.beldetec.playertitle.util.VaultUtil;

import example.ExampleServer;

import org.junit.jupiter.api.Test;

class BuyCommandTest extends PluginTest {
    /**
     * Lists a player's titles as "id:days left". Days left is (expiration_time in ms / 1000 − now
     * in seconds) / 86400, rounded. A 30-day title shows 30.0 and a permanent one shows null,
     * since arithmetic on NULL stays NULL.
     */
    static String owned(String name) {
        return SqlUtil.query("SELECT title_id, round((expiration_time / 1000.0 - strftime('%s')) / 86400) FROM title_player"
                + " WHERE player_name = ?", rs -> rs.getInt(1) + ":" + rs.getObject(2), name).toString();
    }

    @Test
    void vaultMoneyBuysUntilItRunsShortAndCountsWhole() {
        // Hero costs 10, so a balance of 25 pays twice and leaves 5, too little for the third buy.
        ExampleServer.console("money alice 25");
        plt("alice", "buy 1", "succeedMsg");
        plt("alice", "buy 1", "succeedMsg");
        plt("alice", "buy 1", "shop.notSufficientFunds");
        // The balance becomes 5.9. The expected 5 shows that getPlayerVault drops the fraction,
        // and a null player counts as 0.
        ExampleServer.console("money alice 0.9");
        assertEquals(5, VaultUtil.getPlayerVault(player("alice")));
        assertEquals(0, VaultUtil.getPlayerVault(null));
        assertEquals("[1:30.0, 1:30.0]", owned("alice"));
    }

    @Test
    void playerPointsAreTaken() {
        // Miner costs 10, so 10 points pay for it once and leave 0.
        ExampleServer.console("points alice 10");
        plt("alice", "buy 2", "succeedMsg");
        plt("alice", "buy 2", "shop.notSufficientFunds");
        assertEquals(0, PlayerTitle.getPlayerPoints().getAPI().look(player("alice").getUniqueId()));
        assertEquals("[2:null]", owned("alice"));
    }

    @Test
    void titleCoinsAreTaken() {
        // alice starts with 12 coins and bob has no row at all, so bob's buy is refused by the
        // conditional UPDATE.
        SqlUtil.update("INSERT INTO title_coin (player_name, amount) VALUES ('alice', 12)");
        plt("alice", "buy 3", "succeedMsg");
        plt("bob", "buy 3", "shop.notSufficientFunds");
        assertEquals(2, TitleCoinService.getInstance().findByPlayerName("alice").getAmount());
        assertEquals("[3:null] []", owned("alice") + " " + owned("bob"));
    }

    @Test
    void itemsAreTakenButNotFromTheOffHand() {
        // Jeweller costs 3 diamonds: 5 pay once and leave 2, which is too few for a second buy.
        ExampleServer.console("give alice DIAMOND 5");
        plt("alice", "buy 4", "succeedMsg");
        plt("alice", "buy 4", "shop.notSufficientFunds");
        ExampleServer.console("give alice DIAMOND 1");
        // Storage now holds 3 diamonds, which is enough, but a diamond in the off hand gets the
        // buy refused and nothing is taken, so slot 0 still holds 3.
        ExampleServer.console("give alice DIAMOND 1 offhand");
        plt("alice", "buy 4", "shop.noItemInOffHand");
        assertEquals(3, player("alice").getInventory().getStorageContents()[0].getAmount());
        assertEquals("[4:null]", owned("alice"));
    }

    @Test
    void freeTitleIsGranted() {
        // The free "not" title is granted, while id 99 has no row and is refused.
        plt("bob", "buy 5", "succeedMsg");
        plt("bob", "buy 99", "changeItem.noTitleFailuerMsg");
        assertEquals("[5:null]", owned("bob"));
    }
}
