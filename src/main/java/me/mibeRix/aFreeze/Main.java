/*
 * Plugin entry point that, on enable, wires a listener and two commands to this instance, then
 * loads messages.yml.
 */
package me.mibeRix.aFreeze;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * Shared by the listener and both executors through the plugin reference they receive.
     */
    public List<String> frozen = new ArrayList<>();

    @Override
    public void onEnable()
    {
        getServer().getPluginManager().registerEvents(new FreezeEvent(this), this);
        getCommand("freeze").setExecutor(new FreezeCmd(this));
        // A separate executor, yet it reaches the same frozen list.
        getCommand("ss").setExecutor(new FreezeCmd(this));
        System.out.println("Advanced Freeze Enabled!");
        System.out.println("Made by: Kestrel!");
        ConfigManager.load(this, "messages.yml");
    }
}
