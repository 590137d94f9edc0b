// Stand-in for the big-cannon addon's shell renderer: nothing is drawn here.
package rbasamoyai.createbigcannons.munitions.big_cannon;

public class BigCannonProjectileRenderer {}
