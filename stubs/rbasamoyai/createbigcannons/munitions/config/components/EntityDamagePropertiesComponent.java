// Stand-in for the big-cannon addon's entity damage properties (none read here).
package rbasamoyai.createbigcannons.munitions.config.components;

public record EntityDamagePropertiesComponent() {}
