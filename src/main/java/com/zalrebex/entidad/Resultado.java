/*
 * Stores one match result as plain fields, each with a getter and a setter: names, logos and ids
 * for both teams, scores, date and time values, two-leg and penalty data, and further text values.
 * Every field is a String except locBit, which is a Bitmap, and no method checks, converts or
 * links one field to another. The class is Serializable, so whole objects can be written out and
 * read back; locBit is the one field left out of that.
 */
package com.zalrebex.entidad;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream identifier is computed from the class's members.
 * Adding, removing or retyping a field therefore makes objects written before the change fail to
 * read back.
 */
public class Resultado implements Serializable {
    //Datos de resultados
    private String id_resultado;
    //Datos equipo local
    private String logo_equipo_local;
    private String nombre_equipo_local;
    private String idLocal;
    //Datos equipo visitante
    private String nombre_equipo_visitante;
    private String logo_equipo_visitante;
    private String idVisita;
    //Datos Resultado
    private String marcador_equipo_local;
    /**
     * Scores are kept as text, so any arithmetic or comparison needs parsing first, and an unset
     * score is null rather than "0".
     */
    private String marcador_equipo_visitante;
    private String fecha_resultado;
    private String sep;
    private String horario;
    private String finalP;
    /**
     * android.graphics.Bitmap is not Serializable, so this field is transient: Java serialization
     * of a Resultado leaves it out, and a deserialized copy has it null. The getter and setter pass
     * the same Bitmap reference through without copying it.
     */
    private transient Bitmap locBit;
    private String dictamen;
    private String vocal;
    private String categoria;
    private String id_fecha;
    private String camLocal;
    private String camVisita;
    private String idCancha;
    private String totalJugados;
    private String titulo;
    /**
     * esIdaVuelta is a String, not a boolean, and nothing here interprets it. The four goles
     * fields below are separate from marcador_equipo_local and marcador_equipo_visitante and are
     * never added into them.
     */
    private String esIdaVuelta;
    private String golesLocalIda;
    private String golesLocalVuelta;
    private String golesVisitaVuelta;
    private String golesVisitaIda;
    /**
     * Like esIdaVuelta, this is stored as free text, and penalesLocal and penalesVisita are kept
     * whatever it holds.
     */
    private String finalizaPenales;
    private String penalesLocal;
    private String penalesVisita;


    /**
     * Only dictamen, categoria and id_fecha start as empty strings; every other field starts null.
     * For example, on a new Resultado getDictamen().isEmpty() returns true while
     * getVocal().isEmpty() throws NullPointerException. Java deserialization skips this
     * constructor, because Object is the first non-serializable superclass, so every field takes
     * its value from the stream, including any nulls that were written.
     */
    public Resultado(){
        this.dictamen = "";
        this.categoria = "";
        this.id_fecha= "";
    }

    public String getGolesLocalIda() {
        return golesLocalIda;
    }

    /**
     * The ida and vuelta goal setters each store only their own argument; setting golesLocalIda
     * leaves golesLocalVuelta and the marcador fields unchanged.
     */
    public void setGolesLocalIda(String golesLocalIda) {
        this.golesLocalIda = golesLocalIda;
    }

    public String getGolesLocalVuelta() {
        return golesLocalVuelta;
    }

    public void setGolesLocalVuelta(String golesLocalVuelta) {
        this.golesLocalVuelta = golesLocalVuelta;
    }

    public String getGolesVisitaVuelta() {
        return golesVisitaVuelta;
    }

    public void setGolesVisitaVuelta(String golesVisitaVuelta) {
        this.golesVisitaVuelta = golesVisitaVuelta;
    }

    public String getGolesVisitaIda() {
        return golesVisitaIda;
    }

    public void setGolesVisitaIda(String golesVisitaIda) {
        this.golesVisitaIda = golesVisitaIda;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getId_resultado() {
        return id_resultado;
    }

    public void setId_resultado(String id_resultado) {
        this.id_resultado = id_resultado;
    }

    public String getLogo_equipo_local() {
        return logo_equipo_local;
    }

    public void setLogo_equipo_local(String logo_equipo_local) {
        this.logo_equipo_local = logo_equipo_local;
    }

    public String getNombre_equipo_local() {
        return nombre_equipo_local;
    }

    public void setNombre_equipo_local(String nombre_equipo_local) {
        this.nombre_equipo_local = nombre_equipo_local;
    }

    public String getNombre_equipo_visitante() {
        return nombre_equipo_visitante;
    }

    public void setNombre_equipo_visitante(String nombre_equipo_visitante) {
        this.nombre_equipo_visitante = nombre_equipo_visitante;
    }

    public String getLogo_equipo_visitante() {
        return logo_equipo_visitante;
    }

    public void setLogo_equipo_visitante(String logo_equipo_visitante) {
        this.logo_equipo_visitante = logo_equipo_visitante;
    }

    public String getMarcador_equipo_local() {
        return marcador_equipo_local;
    }

    public void setMarcador_equipo_local(String marcador_equipo_local) {
        this.marcador_equipo_local = marcador_equipo_local;
    }

    public String getMarcador_equipo_visitante() {
        return marcador_equipo_visitante;
    }

    public void setMarcador_equipo_visitante(String marcador_equipo_visitante) {
        this.marcador_equipo_visitante = marcador_equipo_visitante;
    }

    public String getFecha_resultado() {
        return fecha_resultado;
    }

    public void setFecha_resultado(String fecha_resultado) {
        this.fecha_resultado = fecha_resultado;
    }

    public String getSep() {
        return sep;
    }

    public void setSep(String sep) {
        this.sep = sep;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getFinalP() {
        return finalP;
    }

    public void setFinalP(String finalP) {
        this.finalP = finalP;
    }

    public Bitmap getLocBit() {
        return locBit;
    }

    public void setLocBit(Bitmap locBit) {
        this.locBit = locBit;
    }

    public String getDictamen() {
        return dictamen;
    }

    /**
     * Passing null overrides the starting "", after which getDictamen() returns null like the
     * unset fields.
     */
    public void setDictamen(String dictamen) {
        this.dictamen = dictamen;
    }

    public String getIdLocal() {
        return idLocal;
    }

    public void setIdLocal(String idLocal) {
        this.idLocal = idLocal;
    }

    public String getIdVisita() {
        return idVisita;
    }

    public void setIdVisita(String idVisita) {
        this.idVisita = idVisita;
    }

    public String getVocal() {
        return vocal;
    }

    public void setVocal(String vocal) {
        this.vocal = vocal;
    }

    public String getId_fecha() {
        return id_fecha;
    }

    /**
     * The same holds here: setId_fecha(null) replaces the starting "" with null.
     */
    public void setId_fecha(String id_fecha) {
        this.id_fecha = id_fecha;
    }

    public String getCamLocal() {
        return camLocal;
    }

    public void setCamLocal(String camLocal) {
        this.camLocal = camLocal;
    }

    public String getCamVisita() {
        return camVisita;
    }

    public void setCamVisita(String camVisita) {
        this.camVisita = camVisita;
    }

    public String getIdCancha() {
        return idCancha;
    }

    public void setIdCancha(String idCancha) {
        this.idCancha = idCancha;
    }

    public String getTotalJugados() {
        return totalJugados;
    }

    public void setTotalJugados(String totalJugados) {
        this.totalJugados = totalJugados;
    }

    public String getEsIdaVuelta() {
        return esIdaVuelta;
    }

    public void setEsIdaVuelta(String esIdaVuelta) {
        this.esIdaVuelta = esIdaVuelta;
    }

    public String getFinalizaPenales() {
        return finalizaPenales;
    }

    public void setFinalizaPenales(String finalizaPenales) {
        this.finalizaPenales = finalizaPenales;
    }

    public String getPenalesLocal() {
        return penalesLocal;
    }

    public void setPenalesLocal(String penalesLocal) {
        this.penalesLocal = penalesLocal;
    }

    public String getPenalesVisita() {
        return penalesVisita;
    }

    /**
     * Nothing ties penalesLocal or penalesVisita to finalizaPenales; each setter stores its
     * argument as given, null included.
     */
    public void setPenalesVisita(String penalesVisita) {
        this.penalesVisita = penalesVisita;
    }
}
