/*
 * Offers a register() hook for block entities; its body is empty.
 */
package com.renrevel.canonnukes.block.entity;

public class ModBlockEntities {

    public static void register(){
    }
}
