package io.github.jalrovia.tensura_neb;

/**
 * Chances of the Kyoya spawn replacement, filled from config/NebConfig.json when it exists. Each is
 * a 1-in-N roll; 0 or less turns that replacement off.
 */
public class NebConfig {
    public int rimuruChance = 50;
    public int carrionChance = 50;
    public int luminousChance = 50;
}
