// Stand-in for the big-cannon addon's ballistic properties: gravity (per tick) and drag.
package rbasamoyai.createbigcannons.munitions.config.components;

public record BallisticPropertiesComponent(double gravity, double drag) {}
