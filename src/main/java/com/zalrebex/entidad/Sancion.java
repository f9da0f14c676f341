package com.zalrebex.entidad;

import java.io.Serializable;

/**
 * A regular sanction; DetalleSancionActivity downloads its detail by these ids, and the sanctions
 * tab lists the player's name and the motive.
 */
public class Sancion implements Serializable {
    private String idSan;
    private String idEquipo;
    private String nombre;
    private String apellido;
    private String motP;

    public String getIdSan() {
        return idSan;
    }

    public String getIdEquipo() {
        return idEquipo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getMotP() {
        return motP;
    }
}
