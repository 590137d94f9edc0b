// Stand-in for the big-cannon addon's charge and recoil properties (none read here).
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

public record BigCannonProjectilePropertiesComponent() {}
