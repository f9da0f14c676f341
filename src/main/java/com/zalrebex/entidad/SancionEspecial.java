/*
 * Carries a special sanction as strings read through getters. Being Serializable lets
 * SancionesFragment put it in an intent extra under "sancion_especial", with "tipo_s" set to "e".
 */
package com.zalrebex.entidad;

import java.io.Serializable;

/**
 * A special sanction, shown straight from the intent.
 */
public class SancionEspecial implements Serializable {
    private String foto;
    private String equipo;
    private String nombre;
    private String apellido;
    private String motivo;
    private String finaliza_en;
    private String inicia_auxiliar;

    public String getFoto() {
        return foto;
    }

    public String getEquipo() {
        return equipo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getFinaliza_en() {
        return finaliza_en;
    }

    public String getInicia_auxiliar() {
        return inicia_auxiliar;
    }
}
