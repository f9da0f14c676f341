#!/usr/bin/env python3
"""Stand-in for the league's web API (the server behind R.string.url), which can't be had here.

It answers every path the app requests from the data in liga.json beside it, filtering, joining
and grouping that data as the real service would, and serves a placeholder PNG for the logo and
photo URLs the data holds. Run from the checkout: python3 stubs/api/server.py [port] (8089 unless
given; it listens on 127.0.0.1 only).
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

AQUI = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(AQUI, 'liga.json'), encoding='utf-8') as f:
    DATOS = json.load(f)
with open(os.path.join(AQUI, '..', '..', 'src', 'main', 'res', 'drawable', 'escudo.png'), 'rb') as f:
    PNG = f.read()


def donde(tabla, **claves):
    return [fila for fila in DATOS[tabla] if all(str(fila[k]) == str(v) for k, v in claves.items())]


def uno(tabla, **claves):
    return donde(tabla, **claves)[0]


def equipo(id_equipo):
    return uno('equipos', id_equipo=id_equipo)


def partido(p):
    local, visita = equipo(p['idLocal']), equipo(p['idVisita'])
    return dict(p, nom_local=local['alias_equipo'], nom_visita=visita['alias_equipo'],
                foto_local=uno('instituciones', id_institucion=local['id_institucion'])['foto'],
                foto_visita=uno('instituciones', id_institucion=visita['id_institucion'])['foto'],
                categoria=uno('categorias', id_categoria=p['id_categoria'])['nombre'])


def jugado(id_partido):
    """The match a card or a suspension refers to, as the sanction screens read it."""
    p = uno('partidos', id_partido=id_partido)
    return {'local': equipo(p['idLocal'])['alias_equipo'], 'visita': equipo(p['idVisita'])['alias_equipo'],
            'etapa': p['etapa'], 'num_fecha': p['numero_fecha']}


def instituciones():
    return {'instituciones': DATOS['instituciones']}


def equipos(institucion):
    return {'equipos': [dict(e, categoria=c['nombre'], disciplina=c['disciplina'])
                        for e in donde('equipos', id_institucion=institucion)
                        for c in donde('categorias', id_categoria=e['id_categoria'])]}


def info_equipo(institucion, id_equipo):
    club = uno('instituciones', id_institucion=institucion)
    return {'info': [dict(club, equipo=e['alias_equipo'])
                     for e in donde('equipos', id_institucion=institucion, id_equipo=id_equipo)],
            'palmares': donde('palmares', id_institucion=institucion)}


def categorias(ids):
    vistas = []
    for id_equipo in ids.split(','):
        for e in donde('equipos', id_equipo=id_equipo):
            if e['id_categoria'] not in vistas:
                vistas.append(e['id_categoria'])
    return {'categorias': [uno('categorias', id_categoria=c) for c in vistas]}


def fixture(categoria, etapa, grupo, num_fechas):
    fechas = {}
    for p in donde('partidos', id_categoria=categoria, etapa=etapa, grupo=grupo):
        if int(p['numero_fecha']) <= int(num_fechas):
            fechas.setdefault(int(p['numero_fecha']), []).append(partido(p))
    return {'fechas': [{'numero_fecha': str(n), 'partidos': fechas[n]} for n in sorted(fechas)]}


def sancionado(s):
    """A sanction with its player's name, number and photo, and the team's name as both screens read it."""
    club = equipo(s['idEquipo'])['alias_equipo']
    return dict(uno('jugadores', id_jugador=s['id_jugador']), **s, club=club, equipo=club)


def sanciones(ids):
    equipos = ids.split(',')
    return {clave: [sancionado(s) for s in DATOS[tabla] if s['idEquipo'] in equipos]
            for clave, tabla in (('sanciones', 'sanciones'), ('especiales', 'sanciones_especiales'))}


def sancion(id_san, id_equipo):
    return {'info': [sancionado(s) for s in donde('sanciones', idSan=id_san, idEquipo=id_equipo)]}


def detalle(t1, t2, t3, t4, t5, id_san):
    tarjetas = [t for i in (t1, t2, t3, t4, t5) if i != '0' for t in donde('tarjetas', id_tarjeta=i)]
    return {'data': [jugado(t['id_partido']) for t in tarjetas],
            'detalleSancion': [jugado(s['id_partido']) for s in donde('suspensiones', idSan=id_san)]}


def jugadores(id_equipo):
    return {'jugadores': donde('jugadores', id_equipo=id_equipo)}


def ficha(id_jugador):
    """One row per match of the player's team: its yellows in order, red, double yellow, suspension, goals."""
    jugador = uno('jugadores', id_jugador=id_jugador)
    amarillas = [t['id_partido'] for t in donde('tarjetas', id_jugador=id_jugador, tipo='a')]
    suspendido = [s['id_partido'] for san in donde('sanciones', id_jugador=id_jugador)
                  for s in donde('suspensiones', idSan=san['idSan'])]
    filas = []
    for p in DATOS['partidos']:
        if jugador['id_equipo'] not in (p['idLocal'], p['idVisita']):
            continue
        tipos = [t['tipo'] for t in donde('tarjetas', id_jugador=id_jugador, id_partido=p['id_partido'])]
        goles = donde('goles', id_jugador=id_jugador, id_partido=p['id_partido'])
        m = jugado(p['id_partido'])
        filas.append({'etapa': p['etapa'], 'numFecha': p['numero_fecha'], 'local': m['local'], 'visita': m['visita'],
                      'golLoc': p['goles_local'], 'golVis': p['goles_visita'], 'fecha': p['fecha'],
                      'goles': goles[0]['goles'] if goles else '',
                      'orden': str(amarillas.index(p['id_partido']) + 1) if 'a' in tipos else '0',
                      'tr': '1' if 'r' in tipos else '0', 'trda': '1' if 'd' in tipos else '0',
                      'sancionado': 's' if p['id_partido'] in suspendido else 'n',
                      'jugo': 's' if p['final'] != 'PJ' and p['id_partido'] not in suspendido else 'n'})
    return {'detalle': filas}


def documentos(institucion):
    return {'documentos': donde('documentos', id_institucion=institucion)}


def noticias(sector):
    # Like the league's service, a feed with no news answers a message instead of an empty list.
    lista = donde('noticias', id_sector=sector)
    return {'noticias': lista} if lista else {'mensaje': 'No hay noticias'}


RUTAS = {
    ('ApiNoticias', 'getnoticias'): noticias,
    ('ApiConfiguration', 'getInstituciones'): instituciones,
    ('ApiConfiguration', 'getEquipos'): equipos,
    ('ApiConfiguration', 'getInfoEquipo'): info_equipo,
    ('ApiFixture', 'getCategorias'): categorias,
    ('ApiFixture', 'getFixture'): fixture,
    ('ApiConfiguration', 'getDocumentos'): documentos,
    ('ApiSanciones', 'getSanciones'): sanciones,
    ('ApiSanciones', 'getSancionIdSancion'): sancion,
    ('ApiSanciones', 'getDetalleAmarillas'): detalle,
    ('ApiJugadores', 'getJugadores'): jugadores,
    ('ApiJugadores', 'getDetalleJugador'): ficha,
}


class Api(BaseHTTPRequestHandler):
    def do_GET(self):
        partes = self.path.split('?')[0].strip('/').split('/')
        if partes[0] == 'img':
            return self.responder(200, 'image/png', PNG)
        ruta = RUTAS.get(tuple(partes[:2]))
        try:
            cuerpo = json.dumps(ruta(*partes[2:])).encode('utf-8')
        except (TypeError, IndexError, ValueError):
            return self.responder(404, 'application/json', b'{}')
        self.responder(200, 'application/json; charset=utf-8', cuerpo)

    def responder(self, codigo, tipo, cuerpo):
        self.send_response(codigo)
        self.send_header('Content-Type', tipo)
        self.send_header('Content-Length', str(len(cuerpo)))
        self.end_headers()
        self.wfile.write(cuerpo)


if __name__ == '__main__':
    puerto = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    ThreadingHTTPServer(('127.0.0.1', puerto), Api).serve_forever()
