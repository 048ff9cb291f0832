// Example server, the host's stand-in: enables the plug-in and takes console lines.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;
import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
    private static Economy economy;
    private static PlayerPoints playerPoints;

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "plugins/PlayerTitle"));
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            try {
                console(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public static void start(File dataFolder) throws ReflectiveOperationException {
        dataFolder.mkdirs();
        Bukkit.PLAYERS.clear();
        Map<String, Map<String, Map<?, ?>>> yml = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        yml.get("commands").keySet().forEach(name -> Bukkit.COMMANDS.put(name, new PluginCommand()));
        yml.get("permissions").forEach((name, permission) -> {
            // Only a permission whose default is true is granted here, while Bukkit also
            // understands op, not op and false.
            if (Boolean.TRUE.equals(permission.get("default"))) {
                Bukkit.getPluginManager().getDefaultPermissions().add(name);
            }
        });
        Bukkit.getServicesManager().register(Economy.class, economy = new Economy());
        Bukkit.getPluginManager().enablePlugin(playerPoints = new PlayerPoints());
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(((Map<?, ?>) yml).get("main"))).newInstance();
        plugin.init(dataFolder);
        Bukkit.getPluginManager().enablePlugin(plugin);
    }

    public static void console(String line) {
        String[] words = (line.trim() + " - -").split("\\s+");
        Player player = Bukkit.getPlayer(words[1]);
        PlayerInventory inventory = player != null ? player.getInventory() : null;
        PluginCommand command = Bukkit.getPluginCommand(words[2]);
        if ("join".equals(words[0])) {
            Bukkit.PLAYERS.put(words[1], new Player(words[1], "op".equals(words[2])));
        } else if (player == null) {
            System.out.println("Not online: " + words[1]);
        } else if ("look".equals(words[0])) {
            ItemStack[] contents = inventory.getStorageContents();
            for (int slot = 0; slot < 36; slot++) {
                System.out.print(contents[slot] != null ? slot + ": " + contents[slot] + "\n" : "");
            }
            System.out.println("off hand: " + inventory.getItemInOffHand() + "\nbalance: " + economy.getBalance(player)
                    + ", points: " + playerPoints.getAPI().look(player.getUniqueId()));
        } else if (command != null && "as".equals(words[0])) {
            command.execute(player, words[2], Arrays.copyOfRange(words, 3, words.length - 2));
        } else if ("give".equals(words[0])) {
            ItemStack item = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
            if ("offhand".equals(words[4])) {
                inventory.setItemInOffHand(item);
            } else {
                inventory.addItem(item);
            }
        } else if ("money".equals(words[0])) {
            economy.depositPlayer(player, Double.parseDouble(words[2]));
        } else if ("points".equals(words[0])) {
            playerPoints.getAPI().give(player.getUniqueId(), Integer.parseInt(words[2]));
        } else {
            System.out.println("Unknown line: " + line);
        }
    }
}
