package com.zalrebex.entidad;

import java.io.Serializable;

/**
 * A regular sanction; DetalleSancionActivity downloads its detail by these ids.
 */
public class Sancion implements Serializable {
    private String idSan;
    private String idEquipo;

    public String getIdSan() {
        return idSan;
    }

    public String getIdEquipo() {
        return idEquipo;
    }
}
